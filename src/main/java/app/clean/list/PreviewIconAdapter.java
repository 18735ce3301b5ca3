/*
 * Adapter for a strip of file preview icons built from a list of paths. Each item view is itself
 * an ImageView, held in the delegate field of a ProxyDispatcher that sits in a BindingHolder. A
 * bind chooses the icon from the file type of the path and falls back to a large default icon.
 */
package app.clean.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.location.ProxyDispatcher;
import app.clean.FileTypeClassifier;

import c.plus.plan.clean.R;

import com.bumptech.glide.Glide;

import java.util.List;

public final class PreviewIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> previewPaths;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_icon, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root view is cast directly, so the item layout must have an ImageView as its root.
        ImageView imageView = (ImageView) rootView;
        ProxyDispatcher binding = new ProxyDispatcher(0);
        binding.delegate = imageView;
        BindingHolder holder = new BindingHolder(imageView);
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingHolder bindingHolder = (BindingHolder) holder;
        String path = previewPaths.get(position);
        // type 1 gets the audio icon, types 14 and 8 are shown as thumbnails
        if (FileTypeClassifier.getFileType(path) == 1) {
            ((ImageView) bindingHolder.binding.delegate).setImageResource(R.drawable.ic_file_audio_big);
        } else if (FileTypeClassifier.getFileType(path) == 14
                || FileTypeClassifier.getFileType(path) == 8) {
            Glide.with((ImageView) bindingHolder.binding.delegate).load(path).into((ImageView) bindingHolder.binding.delegate);
        } else {
            ((ImageView) bindingHolder.binding.delegate).setImageResource(R.drawable.ic_file_default_big);
        }
    }

    @Override
    public int getItemCount() {
        // A null path list gives an empty strip.
        return previewPaths == null ? 0 : previewPaths.size();
    }
}
