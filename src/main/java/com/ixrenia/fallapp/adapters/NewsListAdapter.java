/*
 * Shows NewsModal items as RecyclerView cards from the news layout, each with a date, a title and
 * an image that Picasso loads from the item's image value. setMovieList swaps in a new list and
 * redraws all rows, and getItemCount reports 0 while the list is null. Tapping a card passes the
 * title, text and time to BaseActivity.GoTo with NewsActivity.
 */
package com.ixrenia.fallapp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrenia.fallapp.BaseActivity;
import com.ixrenia.fallapp.R;
import com.ixrenia.fallapp.modals.NewsModal;
import com.ixrenia.fallapp.ui.NewsActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.MyviewHolder> {



    public static class MyviewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView date;
        TextView tittle;
        CardView card;
        /**
         * Caches the image, date, title and card views of one inflated news row so binds reuse
         * them.
         */
        public MyviewHolder(@NonNull View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.news_img);
            date = itemView.findViewById(R.id.news_date);
            tittle = itemView.findViewById(R.id.new_tittle);
            card = itemView.findViewById(R.id.news_crd);
        }
    }

    Context context;
    List<NewsModal> movieList;
    SharedPreferences pref;
    String struserid;

    public NewsListAdapter(Context context, List<NewsModal> movieList) {
        this.context = context;
        this.movieList = movieList;


    }

    /**
     * Keeps the passed list itself, not a copy, and rebinds every row through
     * notifyDataSetChanged.
     */
    public void setMovieList(List<NewsModal> movieList){
        this.movieList=movieList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.news, parent,false);
        return new MyviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, @SuppressLint("RecyclerView") int position) {
        NewsModal modal = movieList.get(position);

        holder.date.setText(modal.getTime1());
        holder.tittle.setText(modal.getTittle1());
        // Picasso fetches asynchronously and fills the ImageView when the image arrives, so the
        // row's text can appear before its image does.
        Picasso.get().load(modal.getImg1()).into(holder.img);


        // The listener is set on every bind, so a recycled card always opens the item now bound to
        // it rather than one it showed earlier.
        holder.card.setOnClickListener(v -> {
            BaseActivity.GoTo(NewsActivity.class,context,modal.getTittle1(),modal.getText1(),modal.getTime1());
        });



    }

    @Override
    public int getItemCount() {
        // With no list supplied yet, the adapter reports no rows instead of failing.
        if (movieList != null){
            return movieList.size();

        }
        return 0;
    }
}
