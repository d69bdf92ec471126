/*
 * Shows a list of MessageCenterBean records in a RecyclerView, choosing a record row or a
 * placeholder row for each position from the bean's empty flag. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only non-empty rows.
 * A filled row shows the formatted time, the shortened hash and an amount line; for example,
 * amount 0.5 with betTimes 3 reads "0.5 ETH x 3 次". Long-pressing the hash copies the full hash,
 * and tapping the row passes the hash to CommomUtil.navigateToEthScan.
 */
package com.vallatia.nest.earning.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallatia.common.utils.DateUtils;
import com.vallatia.nest.R;
import com.vallatia.nest.contract.bean.MessageCenterBean;
import com.vallatia.nest.utils.CommomUtil;

import java.util.List;

public class PredictRecordAdapter extends RecyclerView.Adapter<PredictRecordAdapter.Holder> {
    private Context context;
    private List<MessageCenterBean> datas; // 数据
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; any value
     * other than NORMAL_TYPE inflates the empty layout.
     */
    private final int EMPTY_TYPE=0;
    private final int NORMAL_TYPE=1;

    public PredictRecordAdapter(Context context, List<MessageCenterBean> datas) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view ;
        if(viewType==NORMAL_TYPE){
            view  = LayoutInflater.from(context).inflate(R.layout.item_predict_record, parent, false);
        }else{
            view  = LayoutInflater.from(context).inflate(R.layout.item_empty_view, parent, false);
        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final MessageCenterBean dataBean=datas.get(position);
        // 空数据项不绑定内容
        if(!dataBean.getEmpty()){
        }else {
            return;
        }
        //预测时间
        holder.tv_time.setText(DateUtils.timesTwo(dataBean.getTxCreateTime()));
        //地址
        holder.tv_address.setText(CommomUtil.splitWalletAddress(dataBean.getTxHash()));
        //金额
        holder.tv_amount.setText(dataBean.getPredictAmount()+" ETH x "+dataBean.getBetTimes()+ " 次");
        // Listeners are set again on every bind because holders are recycled, so each new listener
        // captures the current dataBean and a reused row never acts on an earlier record's hash.
        // Returning true reports the long press as consumed.
        holder.tv_address.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommomUtil.copy(context,dataBean.getTxHash());
                return true;
            }
        });

        holder.itemView.setOnClickListener(v->{
            CommomUtil.navigateToEthScan(context,false,dataBean.getTxHash());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. The other methods index datas directly and are only reached
        // for positions below this count.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(datas.get(position).getEmpty()){
            return EMPTY_TYPE;
        }else  {
            return NORMAL_TYPE;
        }

    }

    static class Holder extends RecyclerView.ViewHolder {

        private final TextView
                tv_time,
                tv_amount,
                tv_address
                ;

        public Holder(View view) {
            super(view);
            tv_time= view.findViewById(R.id.tv_time);
            tv_amount= view.findViewById(R.id.tv_amount);
            tv_address= view.findViewById(R.id.tv_address);
        }
    }
}
