/*
 * Backs a grid of picked images. While fewer than limit images are held, one add cell follows the
 * image cells. Rows come from imgList, which setData replaces wholesale. getItemCount adds the add
 * cell through getExtraItemCount, and getItemViewType gives 291 to the position equal to the list
 * size and 1110 to every other. Taps on an image, on its drop button or on the add cell go out
 * through the three listener interfaces. Removal edits imgList and refreshes before it tells the
 * drop listener.
 */
package net.evveria.base.ui.addimg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.R;
import net.evveria.base.utils.imageloader.ImageLoader2;

/**
 * 选择添加图片的recyclerView适配器
 */
public class AddImgAdapter extends RecyclerView.Adapter {

    /**
     * Created empty in the constructor; setData copies into it rather than keeping the caller's
     * list.
     */
    private List<ImageItem> imgList;
    private Context context;
    /**
     * Maximum number of images; once imgList.size() reaches it the add cell disappears. It is also
     * formatted into the add cell's hint text.
     */
    private int limit = 3;

    //图片的点击回调
    private AdapterItemClickListener itemClickListener;

    //移除图片的回调
    private DropImageListener dropImageListener;

    //添加图片的回调
    private AddImageListener addImageListener;

    AddImgAdapter(Context context) {
        super();
        this.context = context;
        imgList = new ArrayList<>();
    }

    /**
     * Counts images only, never the add cell.
     */
    int getImageCount() {
        return imgList == null ? 0 : imgList.size();
    }

    void setLimit(int limit) {
        this.limit = limit;
    }

    void setAddImageListener(AddImgAdapter.AddImageListener listener) {
        this.addImageListener = listener;
    }

    void setDropImageListener(DropImageListener dropImageListener) {
        this.dropImageListener = dropImageListener;
    }

    void setItemClickListener(AdapterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 移除图片
     *
     * @param position item position
     */
    private void removeImageAt(int position, View view) {
        // Removal happens only when a drop listener is set, so without one the drop button does
        // nothing; positions past the end of the list are ignored.
        if (dropImageListener != null && imgList.size() > position) {
            imgList.remove(position);
            // A full refresh rebinds every cell, so the positions captured by click lambdas in
            // onBindViewHolder shift down for items after the removed one.
            notifyDataSetChanged();  //刷新数据源
            dropImageListener.onDropImage(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        // 291 is the add cell type from getItemViewType; every other type gets an image cell.
        if (viewType == 291) {
            view = LayoutInflater.from(context).inflate(R.layout.item_ready_add_image, parent, false);
            holder = new ReadyViewHolder(view);

        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_add_image, parent, false);
            holder = new ImageViewHolder(view);
        }

        return holder;

    }

    /**
     * The cast requires the view to sit inside a RelativeLayout in its item layout. The size
     * depends only on screen width, so each holder is sized once at creation.
     */
    private void resizeItemView(View view) {
        int width = ScreenUtils.getScreenWidth();
        // The screen width minus SizeUtils.dp2px(60) is split three ways for the three-column grid. For
        // example, a width of 1080 with SizeUtils.dp2px(60) at 180 gives 300 per side.
        int itemSize = (int) ((width - SizeUtils.dp2px(60)) / 3 + 0.5f);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = itemSize;
        layoutParams.height = itemSize;
        view.setLayoutParams(layoutParams);
    }

    // 图片点击
    private void dispatchItemClick(ImageViewHolder holder, int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(holder.itemView, position);
        }
    }

    // 添加图片点击
    private void onAddClick(View view) {
        if (addImageListener != null) {
            addImageListener.onAddImage();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);

        if (itemViewType == 291) {
            ReadyViewHolder readyViewHolder = (AddImgAdapter.ReadyViewHolder) holder;
            // With a limit of 1 the hint is hidden but still keeps its space, because INVISIBLE is
            // used, not GONE.
            readyViewHolder.limitText.setText(context.getResources().getString(R.string.upload_image_count_limit, limit));
            readyViewHolder.limitText.setVisibility(limit == 1 ? View.INVISIBLE : View.VISIBLE);
            readyViewHolder.itemView.setOnClickListener(this::onAddClick);
        } else if (itemViewType == 1110) {
            ImageViewHolder imageViewHolder = (AddImgAdapter.ImageViewHolder) holder;

            // These lambdas keep the position from bind time, which stays correct only because
            // every data change goes through notifyDataSetChanged and rebinds all cells.
            imageViewHolder.itemView.setOnClickListener(v -> dispatchItemClick(imageViewHolder, position, v));
            imageViewHolder.dropImageView.setOnClickListener(v -> removeImageAt(position, v));

            // Image cells only occur at positions below imgList.size(), so this get stays in
            // range.
            String path = imgList.get(position).getPath();
            //显示添加的图片
            ImageLoader2.getInstance().display(context, path, imageViewHolder.imageView);

            int loadStatus = imgList.get(position).getLoadStatus();
            // Only uploading and failed show the status text; any other status,
            // LOAD_STATUS_SUCCESS included, hides it.
            if (loadStatus == ImageItem.LOAD_STATUS_UPLOADING) {
                imageViewHolder.statusText.setVisibility(View.VISIBLE);
                imageViewHolder.statusText.setText("上传中");
            } else if (loadStatus == ImageItem.LOAD_STATUS_FAIL) {
                imageViewHolder.statusText.setVisibility(View.VISIBLE);
                imageViewHolder.statusText.setText("上传失败");
            } else {
                imageViewHolder.statusText.setVisibility(View.GONE);
            }
        }


    }

    /**
     * 添加size
     *
     * @return
     */
    private int getExtraItemCount() {
        // For example, with limit 3 and 2 images this returns 1, giving 3 rows; with 3 images it
        // returns 0 and the add cell is gone.
        return imgList.size() >= limit ? 0 : 1;
    }

    /**
     * 一般处理为，没有满limit时count+1
     *
     * @return
     */
    @Override
    public int getItemCount() {

        return imgList == null ? getExtraItemCount() : imgList.size() + getExtraItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell sits at index imgList.size(), which only exists while getExtraItemCount
        // returns 1; when the list is full no position matches.
        if (position == imgList.size()) {
            return 291;
        } else {
            return 1110;
        }

    }

    /**
     * 回调接口，点击图片的回调
     */
    public interface AdapterItemClickListener {

        /**
         * 点击回调
         *
         * @param view     view
         * @param position position
         */
        void onItemClick(View view, int position);
    }

    /**
     * drop image
     */
    public interface DropImageListener {
        void onDropImage(int position);
    }

    /**
     * adding image
     */
    public interface AddImageListener {
        void onAddImage();
    }

    /**
     * 获取数据更新
     *
     * @param list 图片数据list
     */
    public void setData(List<ImageItem> list) {
        // The list passed in is copied, so later edits to it show only after another setData call.
        if (imgList != null) {
            imgList.clear();
            imgList.addAll(list);
            notifyDataSetChanged();
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView dropImageView;
        ImageView imageView;
        RelativeLayout container;
        TextView statusText;

        ImageViewHolder(View viewItem) {
            super(viewItem);
            imageView = viewItem.findViewById(R.id.imv_post_image);
            dropImageView = viewItem.findViewById(R.id.imv_drop_image);
            statusText = viewItem.findViewById(R.id.tv_upload_status);
            container = viewItem.findViewById(R.id.rv_post_image);
            // The inner container is resized, not the item root, so that container becomes the
            // square cell.
            resizeItemView(container);

        }


    }

    // add image
    class ReadyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView limitText;

        ReadyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imv_content);
            limitText = view.findViewById(R.id.tv_limit);
            // Only the add icon is resized, and its parent in the layout must be a RelativeLayout
            // for the cast in resizeItemView.
            resizeItemView(imageView);
        }
    }

}
