/*
 * Adapter for a list of image thumbnails with one selected entry. onCreateViewHolder inflates the
 * item layout and finds its image view by id. onBindViewHolder loads the file with Glide, sizes
 * the selected item at 50 dp and the others at 40 dp, and sets a click listener built from this
 * adapter and the holder. selectedPosition and the listener are plain public fields.
 */
package app.clean.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogActionListener;
import app.photo.ClickListener;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FileElement;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<FileElement> images;
    public ImageClickListener clickListener;
    public int selectedPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_compressor, parent, false);
        int id = R.id.iv;
        ImageView imageView = (ImageView) androidx.appcompat.app.b_2.v(id, rootView);
        // A layout without the required view fails at creation, with the exception naming the
        // missing id.
        if (imageView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout layout = (FrameLayout) rootView;
        DialogActionListener binding = new DialogActionListener(layout, 27, imageView, false);
        ImageViewHolder holder = new ImageViewHolder(layout);
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        // The holder's adapter position is used instead of the position argument, and nothing is
        // bound when it is NO_POSITION.
        int bindingPosition = holder.getBindingAdapterPosition();
        if (bindingPosition != RecyclerView.NO_POSITION){
            FileElement file = images.get(bindingPosition);
            // DiskCacheStrategy.ALL keeps both the source and the resized image on disk, so
            // binding the same path again is cheaper.
            Glide.with(holder.itemView).load(file.getPath()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.imageView);

            ImageView imageView = holder.binding.imageView;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            // the selected image is drawn larger
            if (selectedPosition == bindingPosition){
                layoutParams.width = SizeUtils.dp2px(50.0F);
                layoutParams.height = SizeUtils.dp2px(50.0F);
            } else {
                layoutParams.width = SizeUtils.dp2px(40.0F);
                layoutParams.height = SizeUtils.dp2px(40.0F);
            }
            // Both branches set the size because holders are reused; setLayoutParams makes the
            // view lay out again at the new size.
            imageView.setLayoutParams(layoutParams);
            holder.itemView.setOnClickListener(new ClickListener(this, holder, 6));
        }
    }

    @Override
    public int getItemCount() {
        return images == null ? 0: images.size();
    }

    public void setOnItemClickListener(ImageClickListener listener) {
        clickListener = listener;
    }
}
