package com.ixrenia.fallapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrenia.fallapp.R;
import com.ixrenia.fallapp.modals.CourseModel;
import com.ixrenia.fallapp.ui.TarotActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Grid of tarot cards where the user picks exactly three; the third pick opens TarotActivity with
 * the teller set through setTeller.
 */
public class CourseGVAdapter extends ArrayAdapter<CourseModel> {
    // constructor for our ListView adapter.
    public CourseGVAdapter(@NonNull Context context, ArrayList<CourseModel> courseModelArrayList) {
        super(context, 0, courseModelArrayList);
    }
    /**
     * Shared across all cards of this adapter, not per position, and kept between 0 and 3 by the
     * click handler.
     */
    int selectedCount = 0;
    /** Positions of the picked cards, so a reused row shows the state of the card it now shows. */
    Set<Integer> selected = new HashSet<>();
    String id,name,total,img,price;
    /**
     * Must be called before the third card is picked, otherwise the extras passed to TarotActivity
     * are null.
     */
    public void setTeller(String id,String name,String total,String img,String price){
        this.id=id;
        this.name=name;
        this.total=total;
        this.img=img;
        this.price=price;

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // below line is use to inflate the
        // layout for our item of list view.
        View listitemView = convertView;
        // Reuses the recycled row when given, inflating card_item only when there is none.
        if (listitemView == null) {
            listitemView = LayoutInflater.from(getContext()).inflate(R.layout.card_item, parent, false);
        }

        // after inflating an item of listview item
        // we are getting data from array list inside
        // our modal class.
       CourseModel courseModel = getItem(position);

       RelativeLayout select = listitemView.findViewById(R.id.select);

        // and we are setting our data to our views.

        ImageView courseIV = listitemView.findViewById(R.id.idIVcourse);

        // getImgid is passed as a drawable resource id, so it must name an existing resource.
        courseIV.setImageResource(courseModel.getImgid());
        select.setVisibility(selected.contains(position) ? View.VISIBLE : View.INVISIBLE);


        View crd = listitemView.findViewById(R.id.crd);
        // The select overlay shows the card's entry in selected, set again when a view is reused.
        crd.setOnClickListener(v -> {

            if (select.isShown()){
                // Guards against the count going below zero when an overlay is already shown.
                if(selectedCount>0){
                    selectedCount--;
                    selected.remove(position);
                    select.setVisibility(View.INVISIBLE);
                }
            }
            else {
                // With three cards picked, further picks are refused with a toast until one is
                // deselected.
                if (selectedCount != 3){
                    selectedCount++;
                    selected.add(position);
                    select.setVisibility(View.VISIBLE);
                    // the third selected card opens the reading
                    if (selectedCount==3){

                        Intent intent = new Intent(v.getContext(), TarotActivity.class);
                        intent.putExtra("id",id);
                        intent.putExtra("name",name);
                        intent.putExtra("total",total);
                        intent.putExtra("price",price);
                        intent.putExtra("img",img);
                        v.getContext().startActivity(intent);

                    }
                }
                else {
                    Toast.makeText(v.getContext(), "En fazla 3 kart seçebilirsin", Toast.LENGTH_SHORT).show();
                }

            }


        });




        // then after returning the view.
        return listitemView;
    }
}
