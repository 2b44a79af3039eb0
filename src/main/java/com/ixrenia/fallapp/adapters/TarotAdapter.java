/*
 * Mirrors the coffee list for TarotModal entries. Each fortunes row shows the entry's time and,
 * while its status is "1", a fixed waiting message with no click action. Otherwise it shows a
 * reply preview that opens ReadActivity with the time and full reply through BaseActivity.GoTo.
 * setMovieList swaps in a new list and redraws all rows, and getItemCount treats a null list as
 * empty.
 */
package com.ixrenia.fallapp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrenia.fallapp.BaseActivity;
import com.ixrenia.fallapp.R;
import com.ixrenia.fallapp.modals.TarotModal;
import com.ixrenia.fallapp.ui.ReadActivity;

import java.util.List;

public class TarotAdapter extends RecyclerView.Adapter<TarotAdapter.MyviewHolder> {
    public static class MyviewHolder extends RecyclerView.ViewHolder {
        TextView text;
        CardView relo;
        TextView date;


        /**
         * Resolves the text, card and date views once for this row.
         */
        public MyviewHolder(@NonNull View itemView) {
            super(itemView);

            text = itemView.findViewById(R.id.text);
            relo = itemView.findViewById(R.id.relo);
            date = itemView.findViewById(R.id.date);
        }
    }

    Context context;
    List<TarotModal> movieList;

    public TarotAdapter(Context context, List<TarotModal> movieList) {
        this.context = context;
        this.movieList = movieList;



    }

    /**
     * Stores the given list reference and calls notifyDataSetChanged so every row is bound again
     * from it.
     */
    public void setMovieList(List<TarotModal> movieList){
        this.movieList=movieList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.fortunes, parent,false);
        return new MyviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, @SuppressLint("RecyclerView") int position) {
        TarotModal modal = movieList.get(position);
        holder.date.setText(modal.getTime());

        // The comparison calls equals on getStatus(), so a null status throws
        // NullPointerException; a status of "1" keeps the row inert.
        if (modal.getStatus().equals("1")){
            holder.text.setText("Falın cevaplanması bekleniyor.");
            holder.relo.setOnClickListener(null);
        }
        else {
            // Under the preview rule, a 40-character reply becomes its first 35 characters plus
            // "...", while a 20-character reply is shown whole with "..." appended all the same.
            holder.text.setText(modal.getReply().length()>35 ? modal.getReply().substring(0,35) + "..." :  modal.getReply()+"...");
            // The waiting branch clears this listener when a recycled holder shows a waiting row.
            holder.relo.setOnClickListener(v -> {
                BaseActivity.GoTo(ReadActivity.class,context,modal.getTime(),modal.getReply());
            });
        }



    }

    @Override
    public int getItemCount() {
        // Zero rows until a list is supplied.
        if (movieList != null){
            return movieList.size();

        }
        return 0;
    }
}
