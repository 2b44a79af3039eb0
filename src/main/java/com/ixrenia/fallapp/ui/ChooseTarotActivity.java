/*
 * Shows a grid of tarot card backs for the user to pick from and passes on the item details the
 * screen was launched with. onCreate inflates the layout, wires the back button, builds a fixed
 * list of 40 CourseModel entries that share one drawable, and wraps them in a CourseGVAdapter. It
 * then copies the id, name, image, price and total extras from the launching Intent into the
 * adapter through setTeller, and only after that attaches the adapter to the GridView.
 */
package com.ixrenia.fallapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrenia.fallapp.R;
import com.ixrenia.fallapp.adapters.CourseGVAdapter;
import com.ixrenia.fallapp.modals.CourseModel;

import java.util.ArrayList;

/**
 * Nothing but the grid reference is kept as a field; the card list and adapter are rebuilt each
 * time the activity is created, for example after a rotation.
 */
public class ChooseTarotActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate after setContentView and null before that, since findViewById needs the
     * inflated layout.
     */
    GridView coursesGV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // Must come before any findViewById call, which would otherwise return null and crash
            // on setOnClickListener.
            setContentView(R.layout.activity_choose_tarot);
            // The on-screen back control reuses the system back behaviour instead of finishing the
            // screen by its own code.
            findViewById(R.id.back).setOnClickListener(view -> this.onBackPressed());
            coursesGV = findViewById(R.id.idGVcourses);
            // Names cycle card1 to card6 six times and then card1 to card4, giving 40 entries;
            // every one uses R.drawable.tarotcard, so the cards look identical and only their
            // names tell them apart.
            ArrayList<CourseModel> courseModelArrayList = new ArrayList<CourseModel>();
            courseModelArrayList.add(new CourseModel("card1", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card2", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card3", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card4", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card5", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card6", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card1", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card2", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card3", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card4", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card5", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card6", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card1", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card2", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card3", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card4", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card5", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card6", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card1", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card2", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card3", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card4", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card5", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card6", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card1", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card2", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card3", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card4", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card5", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card6", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card1", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card2", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card3", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card4", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card5", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card6", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card1", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card2", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card3", R.drawable.tarotcard));
            courseModelArrayList.add(new CourseModel("card4", R.drawable.tarotcard));
            CourseGVAdapter adapter = new CourseGVAdapter(this, courseModelArrayList);
            // getStringExtra returns null for any key the caller did not put, so a missing extra
            // reaches setTeller as null instead of failing here.
            Intent intent = getIntent();
            String id = intent.getStringExtra("id");
            String name = intent.getStringExtra("name");
            String img = intent.getStringExtra("img");
            String price = intent.getStringExtra("price");
            // The extra is read under the key "total" and passed in setTeller's third slot, where
            // the Teller callback also puts the total (name, price, total, img, id).
            String tot = intent.getStringExtra("total");
            adapter.setTeller(id, name, tot, img, price);
            // Attached last, so the adapter already holds the launch values when the grid first
            // asks it for views.
            coursesGV.setAdapter(adapter);
        }
}
