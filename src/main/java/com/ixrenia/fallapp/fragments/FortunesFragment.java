/*
 * Lists the user's tarot and coffee fortunes in one RecyclerView, with two tabs that switch
 * between them. On creation it first shows whatever BaseActivity.fortunesModals already holds,
 * then tries a silent Google sign-in. The ID token from that sign-in feeds a Retrofit fortunes
 * request; the answer replaces both lists, is stored back in BaseActivity.fortunesModals, and
 * registers the tab listener. A failed sign-in signs the user out and opens the login screen. The
 * tab listener and the response callback share the list fields, the adapters and tabLayout, and
 * each keeps the empty marker in step with the list on screen.
 */
package com.ixrenia.fallapp.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrenia.fallapp.BaseActivity;
import com.ixrenia.fallapp.R;
import com.ixrenia.fallapp.adapters.CoffeeAdapter;
import com.ixrenia.fallapp.adapters.TarotAdapter;
import com.ixrenia.fallapp.api.ApiClient;
import com.ixrenia.fallapp.api.RetrofitAPI;
import com.ixrenia.fallapp.modals.CoffeeModal;
import com.ixrenia.fallapp.modals.FortunesModal;
import com.ixrenia.fallapp.modals.TarotModal;
import com.ixrenia.fallapp.ui.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FortunesFragment extends Fragment {
    Context context;
    RecyclerView recyclerView;
    TarotAdapter tarotAdapter;
    CoffeeAdapter coffeeAdapter;
    /**
     * These lists are replaced rather than filled when data arrives. The tab listener reads
     * whatever reference each field holds at the moment a tab is picked.
     */
    List<TarotModal> tarotModalList;
    List<CoffeeModal> coffeeModalList;
    TabLayout tabLayout;
    GoogleSignInClient mGoogleSignInClient;
    String token;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fortunes, container, false);
        context = view.getContext();

        // Asking for an ID token for the web client id is what lets account.getIdToken() below
        // return a credential for the fortunes request.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso);

        // silentSignIn reuses an earlier sign-in without showing any UI; the fortunes request only
        // starts from its success listener.
        Task<GoogleSignInAccount> task = mGoogleSignInClient.silentSignIn();
        // Both listeners are bound to the host activity, so they are dropped when it stops, and
        // the cast fails if the context is not an Activity. The activity outlives this fragment:
        // once the fragment is gone it has no context, and only the sign-out is left to do.
        task.addOnSuccessListener((Activity) requireContext(), account -> {
            token = account.getIdToken();
            getFortunes(token, view);
        }).addOnFailureListener((Activity) requireContext(), e -> {
            mGoogleSignInClient.signOut();
            if (getContext() != null)
                safedkStartActivity(this,
                        new Intent(getContext(), LoginActivity.class));
        });

        // The starting marker follows only the tarot list, since tab 0 shows first; a missing
        // cache counts as empty.
        if (BaseActivity.fortunesModals == null || BaseActivity.fortunesModals.getTarot().size() == 0)
            view.findViewById(R.id.empty).setVisibility(View.VISIBLE);
        else
            view.findViewById(R.id.empty).setVisibility(View.GONE);

        // Empty lists let the adapter be built before any data exists; they are swapped out below
        // if a cache is present.
        tarotModalList = new ArrayList<>();
        coffeeModalList = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recyle);
        RecyclerView.LayoutManager layoutManger = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManger);
        tarotAdapter = new TarotAdapter(context, tarotModalList);
        recyclerView.setAdapter(tarotAdapter);

        // Cached data from an earlier answer is shown at once, before the network replies.
        FortunesModal fortunesModals = BaseActivity.fortunesModals;
        if (fortunesModals != null) {
            tarotModalList = fortunesModals.getTarot();
            coffeeModalList = fortunesModals.getCoffee();
            tarotAdapter.setMovieList(tarotModalList);

            // The tab listener is registered only when data exists; with no cache it waits for the
            // first answer in onResponse.
            Tablayout(view);
        }
        return view;
    }

    private void getFortunes(String token, View view) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiClient.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RetrofitAPI retrofitAPI = retrofit.create(RetrofitAPI.class);

        // The ID token is the request's only argument.
        Call<FortunesModal> call = retrofitAPI.fortunes(token);

        // Retrofit on Android runs these callbacks on the main thread, so views are touched
        // directly inside them.
        call.enqueue(new Callback<FortunesModal>() {
            @Override
            public void onResponse(Call<FortunesModal> call, Response<FortunesModal> response) {
                FortunesModal fortunesModals = response.body();
                // A null body, as Retrofit returns for an unsuccessful response, leaves the lists,
                // adapters and marker as they were.
                if (fortunesModals != null) {
                    tarotModalList = fortunesModals.getTarot();
                    coffeeModalList = fortunesModals.getCoffee();
                    tarotAdapter.setMovieList(tarotModalList);
                    // On the coffee tab, the shown coffee list and its empty marker follow the answer.
                    boolean coffeeShown = tabLayout != null && tabLayout.getSelectedTabPosition() == 1;
                    if (coffeeShown)
                        coffeeAdapter.setMovieList(coffeeModalList);

                    // The marker checks the list that is actually visible. For example, on the
                    // coffee tab with 0 coffee and 3 tarot entries, the marker shows.
                    if ((coffeeShown ? coffeeModalList : tarotModalList).size() == 0)
                        view.findViewById(R.id.empty).setVisibility(View.VISIBLE);
                    else
                        view.findViewById(R.id.empty).setVisibility(View.GONE);

                    // Kept for the next time this fragment is created, so it can show these lists
                    // before its own request returns.
                    BaseActivity.fortunesModals = response.body();
                    Tablayout(view);
                }
            }

            @Override
            public void onFailure(Call<FortunesModal> call, Throwable t) {
                // On failure only a short toast appears; the lists and the marker keep their
                // previous state.
                Toast.makeText(context, "asdas", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Position 0 shows tarot and position 1 shows coffee; any other position changes nothing. Each
     * selection builds a new adapter on the list reference current at that moment, so it picks up
     * lists replaced by a later answer.
     */
    private void Tablayout(View view) {
        tabLayout = view.findViewById(R.id.tab_layout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        // Assumes tarotModalList is non-null, unlike the coffee branch, which also
                        // checks for null.
                        if (tarotModalList.size() == 0)
                            view.findViewById(R.id.empty).setVisibility(View.VISIBLE);
                        else
                            view.findViewById(R.id.empty).setVisibility(View.GONE);
                        tarotAdapter = new TarotAdapter(context, tarotModalList);
                        recyclerView.setAdapter(tarotAdapter);
                        tarotAdapter.setMovieList(tarotModalList);
                        break;
                    case 1:
                        // The list kept from the app's start has no coffee list yet.
                        if (coffeeModalList == null || coffeeModalList.size() == 0)
                            view.findViewById(R.id.empty).setVisibility(View.VISIBLE);
                        else
                            view.findViewById(R.id.empty).setVisibility(View.GONE);
                        coffeeAdapter = new CoffeeAdapter(context, coffeeModalList);
                        recyclerView.setAdapter(coffeeAdapter);
                        coffeeAdapter.setMovieList(coffeeModalList);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    // Logs the call and starts the activity, ignoring a null intent.
    public static void safedkStartActivity(FortunesFragment fragment,
            Intent intent) {
        // The call is logged before the null check, so a null intent is logged too but starts
        // nothing.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ixrenia/fallapp/fragments/FortunesFragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Starting from the fragment needs it to be attached; the sign-in failure path checks
        // getContext() before calling here.
        fragment.startActivity(intent);
    }
}
