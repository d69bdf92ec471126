/*
 * Shows a plain vertical RecyclerView list of generated labels, inflating one test_item row per
 * string and binding its text.
 */
package com.vallatia.nest.earning;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallatia.nest.R;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        RecyclerView rv_list = findViewById(R.id.list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        List<String> strings = new ArrayList<>();
        // The loop runs once, so the list holds a single entry ending in 0.
        for (int i = 0; i< 1; i++){
            strings.add("哈哈哈：" + i);
        }
        // The adapter reads the strings list built in onCreate, and its item count is that list's
        // size.
        rv_list.setAdapter(new RecyclerView.Adapter<Holder>() {
            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                View inflate = LayoutInflater.from(TestActivity.this).inflate(R.layout.test_item, parent, false);
                return new Holder(inflate);
            }

            @Override
            public void onBindViewHolder(Holder holder, int position) {
                // position lies within 0 to size − 1, as given by getItemCount.
                holder.tv_text.setText(strings.get(position));
            }

            @Override
            public int getItemCount() {
                return strings.size();
            }
        });
    }

    /**
     * Holds the row's text view so binding does not search the row each time.
     */
    static class Holder extends RecyclerView.ViewHolder{
        private final TextView tv_text;

        public Holder(View itemView) {
            super(itemView);
            // The row layout must contain tv_text, or this stays null and binding fails.
            tv_text = itemView.findViewById(R.id.tv_text);

        }
    }
}
