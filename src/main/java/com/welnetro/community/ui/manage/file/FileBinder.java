/*
 * Builds and fills one file row for a MultiTypeAdapter list, and forwards taps on the row to the
 * listener passed to the constructor.
 */
package com.welnetro.community.ui.manage.file;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.FileItemBinding;
import com.welnetro.community.model.File;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.utils.FileIcons;

public class FileBinder extends DataBoundViewBinder<File, FileItemBinding> {

    FileBinder(OnItemClickListener<File> onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    public FileItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        FileItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.file_item, parent, false);
        // The handler is set once per inflated row and reads binding.getItem() at tap time, so a
        // reused row reports whatever File bind set last. With a null listener, taps do nothing.
        binding.getRoot().setOnClickListener((view) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getItem());
            }
        });
        return binding;
    }

    @Override
    public void bind(FileItemBinding binding, File item) {
        // Folders use the folder icon key, and other files use their extension.
        binding.image.setImageResource(FileIcons.icon(item.isDir() ? "folder" : item.getExt()));
        binding.setItem(item);
    }
}
