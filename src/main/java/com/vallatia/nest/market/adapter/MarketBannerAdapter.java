/*
 * Supplies a RecyclerView with banner images. Each row inflates item_banner, loads one URL from
 * the shared list through Glide with a placeholder drawable, and reports taps by list index to an
 * optional BannerLayout click listener.
 */
package com.vallatia.nest.market.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallatia.nest.R;
import com.vallatia.nest.custom.banner.BannerLayout;

import java.util.List;

public class MarketBannerAdapter extends RecyclerView.Adapter<MarketBannerAdapter.MzViewHolder> {

	private Context context;
	private List<String> urlList;
	/**
	 * Stays null until the setter is called, so taps before that are ignored.
	 */
	private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

	public MarketBannerAdapter(Context context, List<String> urlList) {
		this.context = context;
		this.urlList = urlList;
	}

	/**
	 * Can be called at any time, because each click handler reads this field when the tap happens
	 * rather than when the row is bound.
	 */
	public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
		this.onBannerItemClickListener = onBannerItemClickListener;
	}

	@Override
	public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
	}

	@Override
	public void onBindViewHolder(MzViewHolder holder, int position) {
		// A null or empty list leaves the recycled row with whatever image and click handler it
		// already had.
		if(urlList != null && !urlList.isEmpty()) {
			// The position wraps around the list size, so with 3 URLs position 4 maps to index 1;
			// since getItemCount returns the list size, positions here already fall within 0 to
			// size-1.
			int pos = position % urlList.size();
			final String url = urlList.get(pos);
			RequestOptions requestOptions = new RequestOptions()
					.placeholder(R.drawable.ic_default_banner);
			Glide.with(context).load(url).apply(requestOptions).into(holder.imageView);
			holder.imageView.setOnClickListener(view -> {
				if(onBannerItemClickListener != null) {
					// Reports the wrapped index, which is the index into urlList.
					onBannerItemClickListener.onItemClick(pos);
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		return urlList != null ? urlList.size() : 0;
	}

	class MzViewHolder extends RecyclerView.ViewHolder {
		ImageView imageView;

		MzViewHolder(View itemView) {
			super(itemView);
			imageView = itemView.findViewById(R.id.banner_img);
		}
	}
}
