/*
 * Fills the home screen with three news cards and a random quote. The news call comes from a
 * BaseActivity instance and is enqueued; when a body arrives, each card gets its title, time and
 * an image loaded by Picasso, plus a click handler that opens NewsActivity with that item's title,
 * text and time. Separately, a random index picks a quote and its author from two parallel string
 * arrays, and the random button picks again.
 */
package com.ixrenia.fallapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.ixrenia.fallapp.BaseActivity;
import com.ixrenia.fallapp.R;
import com.ixrenia.fallapp.modals.NewsModal;
import com.ixrenia.fallapp.ui.NewsActivity;
import com.squareup.picasso.Picasso;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    /**
     * Three parallel sets of card, date, title and image views; the suffix 1, 2 or 3 matches the
     * numbered getters of NewsModal.
     */
    CardView news_crd, news_crd2, news_crd3;
    TextView news_date, news_date2, news_date3;
    TextView news_tittle, news_tittle2, news_tittle3;
    ImageView news_img, news_img2, news_img3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        news_crd = view.findViewById(R.id.news_crd);
        news_crd2 = view.findViewById(R.id.news_crd2);
        news_crd3 = view.findViewById(R.id.news_crd3);

        news_date = view.findViewById(R.id.news_date);
        news_date2 = view.findViewById(R.id.news_date2);
        news_date3 = view.findViewById(R.id.news_date3);

        news_tittle = view.findViewById(R.id.new_tittle);
        news_tittle2 = view.findViewById(R.id.new_tittle2);
        news_tittle3 = view.findViewById(R.id.new_tittle3);

        news_img = view.findViewById(R.id.news_img);
        news_img2 = view.findViewById(R.id.news_img2);
        news_img3 = view.findViewById(R.id.news_img3);

        // Views are filled only from the callback, so until an answer arrives the cards show
        // layout defaults and have no click handler.
        new BaseActivity().NewsHome().enqueue(new Callback<NewsModal>() {
            @Override
            public void onResponse(Call<NewsModal> call, Response<NewsModal> response) {
                // With a null body the cards stay at their defaults and stay unclickable.
                if (response.body() != null) {
                    NewsModal newsModals = response.body();

                    news_tittle.setText(newsModals.getTittle1());
                    news_tittle2.setText(newsModals.getTittle2());
                    news_tittle3.setText(newsModals.getTittle3());

                    news_date.setText(newsModals.getTime1());
                    news_date2.setText(newsModals.getTime2());
                    news_date3.setText(newsModals.getTime3());

                    // Picasso loads each image in the background and sets it into its view when
                    // done.
                    Picasso.get().load(newsModals.getImg1()).into(news_img);
                    Picasso.get().load(newsModals.getImg2()).into(news_img2);
                    Picasso.get().load(newsModals.getImg3()).into(news_img3);

                    // Each lambda captures this response's newsModals, so a click opens the item
                    // that was shown. getContext() is read at click time, not when the handler is
                    // set.
                    news_crd.setOnClickListener(v -> BaseActivity.GoTo(NewsActivity.class, getContext(), newsModals.getTittle1(), newsModals.getText1(), newsModals.getTime1()));
                    news_crd2.setOnClickListener(v -> BaseActivity.GoTo(NewsActivity.class, getContext(), newsModals.getTittle2(), newsModals.getText2(), newsModals.getTime2()));
                    news_crd3.setOnClickListener(v -> BaseActivity.GoTo(NewsActivity.class, getContext(), newsModals.getTittle3(), newsModals.getText3(), newsModals.getTime3()));
                }
            }

            @Override
            public void onFailure(Call<NewsModal> call, Throwable t) {
            }
        });

        // One Random instance serves both the first pick and every button press.
        Random random = new Random();
        TextView text = view.findViewById(R.id.random_text), text2 = view.findViewById(R.id.random_text2);
        // x falls in 0 to soz length minus 1, and the same x indexes yazar, so yazar needs at
        // least as many entries as soz. For example, with 10 quotes x is 0 to 9, and yazar[x] is
        // shown as the author of soz[x].
        int x = random.nextInt(getResources().getStringArray(R.array.soz).length);
        text.setText(getResources().getStringArray(R.array.soz)[x]);
        text2.setText(getResources().getStringArray(R.array.yazar)[x]);

        view.findViewById(R.id.random).setOnClickListener(v -> {
            // Nothing excludes the current index, so a press can pick the same quote again.
            int y = random.nextInt(getResources().getStringArray(R.array.soz).length);
            text.setText(getResources().getStringArray(R.array.soz)[y]);
            text2.setText(getResources().getStringArray(R.array.yazar)[y]);
        });
        return view;
    }
}
