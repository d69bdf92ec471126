/*
 * Shows token entries in a wheel, each a space-separated string whose first word becomes the label
 * and whose third word Glide loads as the icon. A recycled convertView brings its ViewHolder back
 * from its tag, so item_left_token is inflated and searched only when the wheel has no view to
 * reuse.
 */
package com.vallatia.nest.contract.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vallatia.nest.R;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class TokenWheelLeftAdapter extends BaseWheelAdapter<String> {
    private Context mContext;

    public TokenWheelLeftAdapter(Context context){
        this.mContext = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_left_token, null);

            holder.textView = convertView.findViewById(R.id.text);
            holder.imageView = convertView.findViewById(R.id.icon);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // For an entry "SYM x icon.png" the label reads "SYM" and Glide loads "icon.png"; the
        // second word is not used here, and an entry of fewer than three words throws.
        String[] result = mList.get(position).split(" ");

        holder.textView.setText(result[0]);
        Glide.with(mContext).load(result[2]).into(holder.imageView);
        return convertView;
    }

    static class ViewHolder{
        TextView textView;
        ImageView imageView;
    }
}
