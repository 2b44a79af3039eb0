/*
 * Lists TellersModal entries as RecyclerView cards from the tellers layout, showing the name, the
 * total, the price with a " pt" suffix and an image loaded by Picasso. An online value of "1"
 * draws the card in gray with an offline badge, and tapping that card only shows a toast. Other
 * cards act on the type string given to setMovieList. "tarot" and "coffee" start
 * ChooseTarotActivity or CoffeeActivity with the teller's id, name, total, price and img as
 * extras, and "tarot_select" hands the same values to the Teller callback. Any other type makes a
 * tap do nothing.
 */
package com.ixrenia.fallapp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrenia.fallapp.R;
import com.ixrenia.fallapp.interfaces.Teller;
import com.ixrenia.fallapp.modals.TellersModal;
import com.ixrenia.fallapp.ui.ChooseTarotActivity;
import com.ixrenia.fallapp.ui.CoffeeActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TellersAdapter extends RecyclerView.Adapter<TellersAdapter.MyviewHolder> {
    /**
     * Callback from the constructor, used only when type is "tarot_select".
     */
    private Teller teller;
    public static class MyviewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView price;
        TextView total;
        CardView crd;
        ImageView img;
        TextView online;
        TextView online1;
        RelativeLayout online2;
        CardView end;


        /**
         * Finds the nine row views once; online, online1, online2 and end carry the online and
         * offline styling.
         */
        public MyviewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
            total = itemView.findViewById(R.id.total);
            crd = itemView.findViewById(R.id.crd);
            img = itemView.findViewById(R.id.img);
            online = itemView.findViewById(R.id.online);
            online1 = itemView.findViewById(R.id.online1);
            online2 = itemView.findViewById(R.id.online2);
            end = itemView.findViewById(R.id.end);
        }
    }

    Context context;
    List<TellersModal> movieList;
    /**
     * Mode chosen by setMovieList. Clicks switch on it, so it must be set before a card is tapped,
     * since switching on a null String throws NullPointerException.
     */
    String type;

    public TellersAdapter(Context context, List<TellersModal> movieList, Teller teller) {
        this.context = context;
        this.movieList = movieList;
        this.teller = teller;




    }

    /**
     * Sets the list reference and the click mode together, then rebinds every row. Listeners read
     * type only when clicked, so rows bound earlier also follow the new mode.
     */
    public void setMovieList(List<TellersModal> movieList,String type){
        this.movieList=movieList;
        this.type = type;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.tellers, parent,false);
        return new MyviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, @SuppressLint("RecyclerView") int position) {
        TellersModal modal = movieList.get(position);
        holder.name.setText(modal.getName());
        holder.total.setText(modal.getTotal());
        // The price is shown as stored with " pt" appended, so "50" becomes "50 pt".
        holder.price.setText(modal.getPrice()+" pt");
        Picasso.get().load(modal.getImg()).into(holder.img);
        // an online value of "1" marks the teller as offline
        if (modal.getOnline().equals("1")) {
            // The else branch resets this offline styling, so a recycled holder drops it for an
            // online teller.
            holder.online2.setVisibility(View.VISIBLE);
            // On offline rows the badge is visible and the online1 text and end card are both set
            // to the same gray.
            holder.online.setText("Offline");
            holder.online1.setTextColor(Color.parseColor("#4C4C4C"));
            holder.end.setCardBackgroundColor(Color.parseColor("#4C4C4C"));
            holder.crd.setOnClickListener(v -> {
                Toast.makeText(context, "Bu falcı offline!", Toast.LENGTH_SHORT).show();
            });

        } else {
            // Online rows hide the badge and restore the theme colors text_light and primary,
            // undoing gray left from an earlier offline binding of this holder.
            holder.online2.setVisibility(View.GONE);
            holder.online1.setTextColor(ContextCompat.getColor(context, R.color.text_light));
            holder.end.setCardBackgroundColor(ContextCompat.getColor(context, R.color.primary));
            holder.crd.setOnClickListener(v -> {
                // The type field is read at click time, not bind time, so a later setMovieList
                // changes what this card does.
                switch (type) {
                    case "tarot": {
                        // Both navigation cases send the same five extras under the same keys;
                        // only the target activity differs.
                        Intent intent = new Intent(context, ChooseTarotActivity.class);
                        intent.putExtra("id", modal.getId());
                        intent.putExtra("name", modal.getName());
                        intent.putExtra("total", modal.getTotal());
                        intent.putExtra("price", modal.getPrice());
                        intent.putExtra("img", modal.getImg());
                        context.startActivity(intent);
                        break;
                    }
                    case "coffee": {
                        Intent intent = new Intent(context, CoffeeActivity.class);
                        intent.putExtra("id", modal.getId());
                        intent.putExtra("name", modal.getName());
                        intent.putExtra("total", modal.getTotal());
                        intent.putExtra("price", modal.getPrice());
                        intent.putExtra("img", modal.getImg());
                        context.startActivity(intent);
                        break;
                    }
                    case "tarot_select":
                        // The argument order is name, price, total, img, id, unlike the extras
                        // order above, so a Teller implementation must read its parameters in this
                        // order.
                        teller.onClick(modal.getName(), modal.getPrice(), modal.getTotal(), modal.getImg(), modal.getId());
                        break;
                }
            });
        }



    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (movieList != null){
            return movieList.size();

        }
        return 0;
    }
}
