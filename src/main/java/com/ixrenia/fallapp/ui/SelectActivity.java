/*
 * Lets the user pick one option from a list chosen by the "who" extra and returns the choice to
 * the calling activity. onCreate picks a string array resource and a matching inherited image
 * array and hands both to the inner selectAdapter. Tapping a row sets an OK result carrying the
 * row index, the "who" value and the image id, then finishes.
 */
package com.ixrenia.fallapp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrenia.fallapp.BaseActivity;
import com.ixrenia.fallapp.R;

public class SelectActivity extends BaseActivity {
    ArrayAdapter<String> listAdapter;
    selectAdapter selectAdapter;
    String who;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        // Without extras nothing is set up and the list stays empty. An unknown "who" also leaves
        // the list without an adapter.
        if(getIntent().getExtras()!=null){
            TextView tittle = findViewById(R.id.name);
            RecyclerView list = findViewById(R.id.list);
            list.setLayoutManager(new LinearLayoutManager(this));
                    who=getIntent().getStringExtra("who");
            switch (who) {
                // konu1 and konu2 share the same list. The caller tells them apart by the "who"
                // value echoed back in the result.
                case "konu2":
                case "konu1":
                    tittle.setText("Konu seç");
                    selectAdapter = new selectAdapter(this,getResources().getStringArray(R.array.konular),konular_images);
                    list.setAdapter(selectAdapter);
                    break;
                // This case sets no title, so the layout's own text stays.
                case "cinsiyet":
                    selectAdapter = new selectAdapter(this,getResources().getStringArray(R.array.cinsiyet),cinsiyet_images);
                    list.setAdapter(selectAdapter);
                    break;
                case "iliski":
                    tittle.setText("İlişki seç");
                    selectAdapter = new selectAdapter(this,getResources().getStringArray(R.array.iliski),iliski_images);
                    list.setAdapter(selectAdapter);
                    break;
                case "is":
                    tittle.setText("İş seç");
                    selectAdapter = new selectAdapter(this,getResources().getStringArray(R.array.is),is_images);
                    list.setAdapter(selectAdapter);
                    break;
            }

        }

    }


    /**
     * An inner, non-static class, so it can read who and call setResult and finish on the
     * activity. Each row shows listItems[position] with the image listItems2[position], so the
     * image array must have at least as many entries as the string array.
     */
    public class selectAdapter extends RecyclerView.Adapter<SelectActivity.selectAdapter.MyviewHolder> {
        String[] listItems;
        Context context;
        int[] listItems2;

        public selectAdapter(Context ct, String[] listItem, int[] listItems2) {
            context = ct;
            listItems = listItem;
            this.listItems2 = listItems2;
        }

        @Override
        public selectAdapter.MyviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.list_item, parent, false);
            return new selectAdapter.MyviewHolder(view);
        }


        @Override
        public void onBindViewHolder(selectAdapter.MyviewHolder holder, int position) {

            holder.text.setText(listItems[position]);
            holder.image.setBackgroundResource(listItems2[position]);
            holder.select.setOnClickListener(v -> {
                Intent returnIntent = new Intent();
                // The index is sent, not the text. For example, tapping the third row sends 2, and
                // the caller must look that up in the same array resource.
                returnIntent.putExtra("select",position);
                returnIntent.putExtra("who",who);
                returnIntent.putExtra("image",listItems2[position]);
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
            });

        }

        /**
         * A null string array counts as zero rows.
         */
        @Override
        public int getItemCount() {
            if (listItems!=null){
                return listItems.length;
            }else return 0;
        }

        public class MyviewHolder extends RecyclerView.ViewHolder {

            TextView text;
            RelativeLayout select;
            ImageView image;


            public MyviewHolder(View itemView) {
                super(itemView);
                text = itemView.findViewById(R.id.text1);
                select = itemView.findViewById(R.id.select);
                image = itemView.findViewById(R.id.image);
            }
        }
    }

}
