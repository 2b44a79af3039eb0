/*
 * Shows one scrollable list chosen by the "type" extra: either fortune tellers fetched through the
 * inherited TellerList call, or articles fetched through NewsList. onCreate sets the title,
 * creates an empty list, attaches its adapter and then starts the request. The Retrofit callback
 * later hands the downloaded list to the adapter and hides the progress bar. For teller lists this
 * activity is also the adapter's Teller listener, so a tap comes back to onClick, which returns
 * the chosen teller to the caller and closes the screen.
 */
package com.ixrenia.fallapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrenia.fallapp.BaseActivity;
import com.ixrenia.fallapp.R;
import com.ixrenia.fallapp.adapters.NewsListAdapter;
import com.ixrenia.fallapp.adapters.TellersAdapter;
import com.ixrenia.fallapp.interfaces.Teller;
import com.ixrenia.fallapp.modals.NewsModal;
import com.ixrenia.fallapp.modals.TellersModal;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListActivity extends BaseActivity implements Teller {
    RecyclerView recyclerView;
    List<TellersModal> tellersModalList;
    TellersAdapter tellersAdapter;
    ProgressBar bar;
    List<NewsModal> newsModalList;
    NewsListAdapter newsListAdapter;
    TextView tittle;
    /**
     * Teller mode passed to the adapter with each downloaded list. It is set only in the three
     * teller cases, so it stays null for the article list.
     */
    String type2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        bar=findViewById(R.id.bar);
        tittle=findViewById(R.id.tittle);
        findViewById(R.id.back).setOnClickListener(v-> onBackPressed());
        recyclerView = findViewById(R.id.recyle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The three teller cases differ only in the mode stored in type2. Each one attaches an
        // adapter over an empty list before the asynchronous download starts, so the RecyclerView
        // already has an adapter when the data arrives.
        switch (getIntent().getStringExtra("type")) {
            case "tarot_select":
                type2="tarot_select";
                tittle.setText("Falcı Seç");
                tellersModalList = new ArrayList<>();
                tellersAdapter = new TellersAdapter(this,tellersModalList,this);
                recyclerView.setAdapter(tellersAdapter);
                GetTellers();
                break;
            case "tarot":
                type2="tarot";
                tittle.setText("Falcı Seç");
                tellersModalList = new ArrayList<>();
                tellersAdapter = new TellersAdapter(this,tellersModalList,this);
                recyclerView.setAdapter(tellersAdapter);
                GetTellers();
                break;
            case "coffee":
                type2="coffee";
                tittle.setText("Falcı Seç");
                tellersModalList = new ArrayList<>();
                tellersAdapter = new TellersAdapter(this,tellersModalList,this);
                recyclerView.setAdapter(tellersAdapter);
                GetTellers();
                break;
            case "newslist":
                tittle.setText("Tüm Yazılar");
                newsModalList = new ArrayList<>();
                newsListAdapter=new NewsListAdapter(this,newsModalList);
                recyclerView.setAdapter(newsListAdapter);
                GetNewsList();
                break;
            // Any other type gives the RecyclerView no adapter and starts no request, so nothing
            // hides the progress bar.
            default:
                break;
        }
    }

    private void GetTellers() {
        // TellerList is inherited and only builds the call. enqueue runs it off the main thread,
        // and Retrofit on Android delivers both callbacks on the main thread, where the views can
        // be touched.
        Call<List<TellersModal>> call = TellerList();
        call.enqueue(new Callback<List<TellersModal>>() {
            @Override
            public void onResponse(Call<List<TellersModal>> call, Response<List<TellersModal>> response) {
                // The field is replaced by the response list rather than filled in. The adapter
                // only sees the new data through setMovieList, which also receives the current
                // mode.
                tellersModalList= response.body();
                tellersAdapter.setMovieList(tellersModalList,type2);
                bar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<TellersModal>> call, Throwable t) {
                // The progress bar is hidden on failure too, so it does not keep spinning behind
                // the error toast.
                bar.setVisibility(View.GONE);
                Toast.makeText(ListActivity.this,"Bir hata oluştu, daha sonra tekrar deneyiniz",Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Requests the first page, 0, of articles. A response with no body hides the progress bar
     * and shows an error message.
     */
    private void GetNewsList() {
            Call<List<NewsModal>> call = NewsList(0);
            call.enqueue(new Callback<List<NewsModal>>() {
                @Override
                public void onResponse(Call<List<NewsModal>> call, Response<List<NewsModal>> response) {
                    if(response.body()!=null){
                        // A non-null body replaces the empty list that onCreate handed to the
                        // adapter.
                        newsModalList= response.body();
                        newsListAdapter.setMovieList(newsModalList);
                        bar.setVisibility(View.GONE);
                    } else {
                        bar.setVisibility(View.GONE);
                        Toast.makeText(ListActivity.this,"Bir hata oluştu, daha sonra tekrar deneyiniz",Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<List<NewsModal>> call, Throwable t) {
                    bar.setVisibility(View.GONE);
                    Toast.makeText(ListActivity.this,"Bir hata oluştu, daha sonra tekrar deneyiniz",Toast.LENGTH_SHORT).show();
                }
            });

    }

    /**
     * TellersAdapter calls this through the Teller interface, because onCreate registered this
     * activity as its listener. All five values go back as string extras with RESULT_OK. They
     * reach the caller only if it started this screen for a result, and it reads them by these
     * keys.
     */
    @Override
    public void onClick(String name, String gold,String view,String image,String id) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("name",name);
        returnIntent.putExtra("view",view);
        returnIntent.putExtra("id",id);
        returnIntent.putExtra("gold",gold);
        returnIntent.putExtra("image",image);
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
    }

}
