/*
 * Lets the user pick images from a grid and returns the picked files to the caller as the activity
 * result. onCreate checks that every required view exists, wires click handling, builds a
 * checkable grid and starts observing the image feature's file list through FeatureFileViewModel.
 * The files list and the view model's cache, keyed by file path, are the shared state. The
 * select-all checkbox updates both, updateSelectButton counts the cache, and the select button
 * collects from each file's own selected flag. Every handler that reads files does nothing while
 * files is still null.
 */
package c.plus.plan.clean.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.FileSortOrder;

import comparators.ElementComparator;

import app.clean.list.FileElementAdapter;
import app.clean.list.GridSpacingDecoration;

import app.clean2.FeatureFileViewModel;

import dialogs.DialogActionListener;

import app.misc.CompositeHandler;

import app.photo.ObserverDispatcher;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.view.FileSortDialog;
import c.plus.plan.common.base.BaseActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.didi.drouter.annotation.Router;
import com.google.android.gms.internal.ads.zg_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@Router(path = "/activity/image/selector")
public class ImageSelectorActivity extends BaseActivity implements View.OnClickListener
{
    public static final int DEFAULT_SORT = 0;
    public zg_2 binding;
    public FeatureFileViewModel viewModel;
    public FileElementAdapter adapter;
    /**
     * Starts as size-descending; sortFiles maps it to a comparator, and the sort dialog receives
     * it by enum name.
     */
    public FileSortOrder sortOrder = FileSortOrder.SIZE_DESC;
    /**
     * Stays null until the file list arrives; onClick and sortFiles return early while it is null.
     */
    public List files;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_image_selector, null, false);
        // id of the view looked up last, named in the error when it is missing
        int viewId;
        // The do-while(false) runs once: any missing view breaks out to the throw below, while the
        // success path returns from inside the loop.
        do
        {
            viewId = R.id.cb;
            CheckBox cb = (CheckBox) b_2.v(viewId, root);
            if (cb == null)
                break;
            viewId = R.id.header;
            FrameLayout header = (FrameLayout) b_2.v(viewId, root);
            if (header == null)
                break;
            viewId = R.id.iv_back;
            ImageView back = (ImageView) b_2.v(viewId, root);
            if (back == null)
                break;
            viewId = R.id.loading;
            LinearLayout loading = (LinearLayout) b_2.v(viewId, root);
            if (loading == null)
                break;
            viewId = R.id.rv;
            RecyclerView rv = (RecyclerView) b_2.v(viewId, root);
            if (rv == null)
                break;
            viewId = R.id.select;
            Button select = (Button) b_2.v(viewId, root);
            if (select == null)
                break;
            viewId = R.id.sort;
            ImageView sort = (ImageView) b_2.v(viewId, root);
            if (sort == null)
                break;
            viewId = R.id.tv_title;
            // The title is only checked for presence and is not passed to the binding.
            if ((TextView) b_2.v(viewId, root) == null)
                break;
            viewId = R.id.tv_total;
            TextView total = (TextView) b_2.v(viewId, root);
            if (total == null)
                break;

            FrameLayout layout = (FrameLayout) root;
            binding = new zg_2(layout,cb,header,back,loading,rv,select,sort,total);
            setContentView(layout);
            ((CheckBox) binding.b).setOnClickListener(this);
            ((ImageView) binding.d).setOnClickListener(this);
            ((ImageView) binding.h).setOnClickListener(this);
            ((Button) binding.g).setOnClickListener(this);

            adapter = new FileElementAdapter();
            adapter.checkable = true;
            ((RecyclerView) binding.f).setAdapter(adapter);

            // Columns are the screen width divided by 178dp, truncated: a 1080px screen at density
            // 3 gives 1080 / 534 = 2 columns. The screen must be at least 178dp wide, since
            // GridLayoutManager rejects a span count below 1.
            int spanCount = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(178.0F);
            int spacingPx = SizeUtils.dp2px(4.0F);
            GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
            ((RecyclerView) binding.f).setLayoutManager(layoutManager);
            adapter.viewType = 0;
            ((RecyclerView) binding.f).addItemDecoration(new GridSpacingDecoration(spanCount, spacingPx));

            adapter.setOnItemClickListener(new CompositeHandler(this,14));
            viewModel = getViewModel(FeatureFileViewModel.class);

            Feature feature = new Feature(FeatureID.Image,R.drawable.ic_main_feature_image,Utils.getApp().getString(R.string.main_feature_image),0L);
            // The result is observed with this activity as lifecycle owner, so updates arrive only
            // while it is active and stop once it is destroyed.
            FeatureFileViewModel.loadFeatureFiles(feature,null).observe(this,new ObserverDispatcher(this,6));
            return;
        }
        while (false);
        // getResourceName gives the full resource name of the id, so the message says which layout
        // view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public void onClick(View view)
    {
        int viewId = view.getId();
        if (viewId == R.id.iv_back)
        {
            backToMaster();
        }
        else if (viewId == R.id.cb)
        {
            // Select-all is ignored until the files have loaded.
            if (files == null)
                return;
            // A CheckBox toggles before its click listener runs, so this is the new state the user
            // just chose.
            boolean selected = ((CheckBox) binding.b).isChecked();
            Iterator iterator = files.iterator();
            int index = 0;
            while (iterator.hasNext())
            {
                FileElement file = (FileElement) iterator.next();
                file.setSelected(selected);
                // index follows the order of files, which matches adapter positions while
                // adapter.items is this same list, as sortFiles sets it.
                adapter.notifyItemChanged(index);
                // Selecting puts each file under its path, replacing any earlier entry for that
                // path; deselecting removes the path, which does nothing if it was absent.
                if (selected)
                    viewModel.cache.put(file.getPath(),file);
                else
                    viewModel.cache.remove(file.getPath());
                index++;
            }
            // Refreshes the button from the cache count once every file has been updated.
            updateSelectButton();
        }
        else if (viewId == R.id.sort)
        {
            FileSortDialog sortDialog = new FileSortDialog();
            Bundle args = new Bundle();
            // The current order goes to the dialog by enum name, with the size options shown.
            args.putString("extra.data",sortOrder.name());
            args.putBoolean("extra.show.size",true);
            sortDialog.setArguments(args);
            sortDialog.setOnClickListener(new DialogActionListener(2,this,sortDialog));
            sortDialog.showSafely(this);
        }
        else if (viewId == R.id.select)
        {
            // The select button does nothing until the files have loaded.
            if (files == null)
                return;
            Intent result = new Intent();
            // The result is built from each file's selected flag, not from the cache; with nothing
            // selected the list is empty and is still returned.
            ArrayList selectedFiles = new ArrayList();
            Iterator iterator = files.iterator();
            while (iterator.hasNext())
            {
                FileElement file = (FileElement) iterator.next();
                if (file.isSelected())
                    selectedFiles.add(file);
            }
            result.putParcelableArrayListExtra("extra.data",selectedFiles);
            // -1 is Activity.RESULT_OK, so the caller sees success together with the list under
            // "extra.data".
            setResult(-1,result);
            finish();
        }
    }

    /**
     * Sorts files in place with the comparator matching sortOrder and makes that same list the
     * adapter's items; an order outside the four checked ones leaves the list in its current
     * order.
     */
    public final void sortFiles()
    {
        if (files == null)
            return;
        if (sortOrder == FileSortOrder.DATE_DESC)
            Collections.sort(files,new ElementComparator(9));
        else if (sortOrder == FileSortOrder.DATE_ASC)
            Collections.sort(files,new ElementComparator(10));
        else if (sortOrder == FileSortOrder.SIZE_DESC)
            Collections.sort(files,new ElementComparator(11));
        else if (sortOrder == FileSortOrder.SIZE_ASC)
            Collections.sort(files,new ElementComparator(12));
        //set sorted files to adapter's items
        adapter.items = files;
    }

    /**
     * The count is the number of distinct paths in the cache. With three selected, the button is
     * fully opaque and reads "3", the item_file string and the continue string, separated by
     * spaces. With none selected, it drops to half opacity and shows the select_compressor_images
     * text.
     */
    public final void updateSelectButton()
    {
        int selectedCount = viewModel.cache.keySet().size();
        if (selectedCount > 0)
        {
            ((Button) binding.g).setAlpha(1.f);
            ((Button) binding.g).setText(selectedCount + " " + this.getString(R.string.item_file) + " " + this.getString(R.string.comm_btn_continue));
        }
        else
        {
            ((Button) binding.g).setAlpha(.5f);
            ((Button) binding.g).setText(R.string.select_compressor_images);
        }
    }
}
