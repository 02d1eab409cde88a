/*
 * Binds a list of BHomeNews items into rows of the list_item_xinfuli layout. The constructor
 * stores the caller's list and image loader and gets an inflater from the context. getView reuses
 * rows through a ViewHolder kept in each row's tag, then hands the picture to the image loader. It
 * picks which text fields to show from the item's Category and sizes the separator by whether the
 * row is last.
 */
package cn.gallevel.bbfowner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.gallevel.bbfowner.data.bean.BHomeNews;

import com.newsee.fjwy.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class UserNewsActivityListAdapter extends BaseAdpt {
    private Context context;
    /**
     * Stored by reference, not copied. getCount, getItem and getView all read this same list, so
     * its size bounds every position.
     */
    private List<BHomeNews> items;
    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;
    private LayoutInflater inflater;

    private String TAG = "UserNewsActivityListAdapter";

    public UserNewsActivityListAdapter(Context context, List<BHomeNews> items, ImageLoader imageLoader, DisplayImageOptions imageOptions) {
        this.context = context;
        this.items = items;
        this.imageLoader = imageLoader;
        this.imageOptions = imageOptions;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder viewHolder;
        // A null convertView means there is no row to reuse, so a new one is inflated. Its child
        // views are cached in a holder so later binds skip findViewById.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.list_item_xinfuli, null);
            viewHolder.msgIcon = view.findViewById(R.id.xingfuli_msg_icon);
            viewHolder.msgTitle = view.findViewById(R.id.xingfuli_msg_title);
            viewHolder.msgTime = view.findViewById(R.id.xingfuli_msg_time);
            viewHolder.msgDetail = view.findViewById(R.id.xingfuli_msg_detail);
            viewHolder.xingfuli_msg_lay_s = view.findViewById(R.id.xingfuli_msg_lay_s);
            view.setTag(viewHolder);
        } else {
            // A reused row already carries the holder attached when it was first inflated.
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        //这里设置信息ICON
        imageLoader.displayImage(items.get(position).PicUrl, viewHolder.msgIcon, imageOptions);

        // The empty-string prefix turns any value into text, so a null CreateTime shows as the
        // word null rather than throwing.
        viewHolder.msgTime.setText("" + items.get(position).CreateTime);
        //这里设置标题
        if (items.get(position).Category == 99) {
            //公司公告消息
            viewHolder.msgTitle.setVisibility(View.GONE);
            // For category 99 the title view is hidden, so only the DetailText body is seen. Other
            // categories show CategoryName as the title and Title as the body.
            viewHolder.msgTitle.setText("" + items.get(position).Title);
            viewHolder.msgDetail.setText("" + items.get(position).DetailText);
        } else {
            //社区活动
            viewHolder.msgTitle.setVisibility(View.VISIBLE);
            // Visibility is set in both branches because a reused row may still be GONE from an
            // earlier category-99 item.
            viewHolder.msgTitle.setText("" + items.get(position).CategoryName);
            viewHolder.msgDetail.setText("" + items.get(position).Title);
        }

        // 最后一项的分隔线更细
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.xingfuli_msg_lay_s.getLayoutParams();
        // The last position gets a 1-pixel separator and all others 2; in a 5-item list only
        // position 4 gets height 1. Both branches assign, so a reused row never keeps the last
        // row's height.
        if (items.size() - 1 == position) {
            layoutParams.height = 1;
        } else {
            layoutParams.height = 2;
        }
        viewHolder.xingfuli_msg_lay_s.setLayoutParams(layoutParams);

        return view;
    }

    /**
     * Static, so it keeps no reference to the adapter; one instance belongs to each inflated row.
     */
    private static class ViewHolder {
        private ImageView msgIcon;
        private TextView msgTitle;
        private TextView msgTime;
        private TextView msgDetail;

        private View xingfuli_msg_lay_s;
    }
}
