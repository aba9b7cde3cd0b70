/*
 * Shows the images saved in the app's external "fileImage" folder as a two-column grid, newest
 * first, and lets the user open, save, rename or delete each one. initData rebuilds the list from
 * disk on every call, and every change (delete, rename, or a resume with the static isRefresh flag
 * set) ends by calling it again, so the grid always reflects the folder. Tapping an item opens
 * LookImageActivity with every listed path and the tapped position. Tapping the edit icon opens a
 * bottom sheet whose rename option opens a second, centred dialog.
 */
package flc.ast.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.LookImageActivity;
import flc.ast.adapter.ImageFileAdapter;
import flc.ast.databinding.FragmentHistoryBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;

import ysm.wallpp.jling.R;

public class HistoryFragment extends BaseNoModelFragment<FragmentHistoryBinding> {

    /**
     * Holds the files currently on screen; the rename duplicate check and the path list sent to
     * the viewer both read from it rather than from disk.
     */
    private ImageFileAdapter mImageFileAdapter = new ImageFileAdapter();
    /**
     * Both dialogs are rebuilt on each open and kept in fields only so their click handlers can
     * dismiss them.
     */
    private Dialog mDialogMore;
    private Dialog mDialogRename;
    private EditText etFolderName;
    /**
     * Static, so it is shared by every instance; onResume clears it before reloading, so one set
     * causes one reload.
     */
    public static boolean isRefresh = false;

    //更多弹框
    private void showMoreDialog(File file) {
        // Each button works on the file captured when the sheet opened, not on the adapter
        // position, so a later reload cannot shift which file is acted on.
        mDialogMore = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        inflate.findViewById(R.id.tvSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the private file's path to FileP2pUtil.copyPrivateImgToPublic; the
                // private copy stays in the folder and in the list.
                FileP2pUtil.copyPrivateImgToPublic(mContext, file.getPath());
                ToastUtils.showShort("文件已保存到相册");
                mDialogMore.dismiss();
            }
        });
        inflate.findViewById(R.id.tvMoreRename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRenameDialog(file);
                mDialogMore.dismiss();
            }
        });

        inflate.findViewById(R.id.tvMoreDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After deleting, initData re-reads the folder, so the removed file leaves the
                // grid and the empty view appears if it was the last one.
                FileUtils.delete(file.getPath());
                ToastUtils.showShort("删除成功");
                mDialogMore.dismiss();
                initData();
            }
        });
        inflate.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogMore.dismiss();
            }
        });
        mDialogMore.setContentView(inflate);
        Window dialogWindow = mDialogMore.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The sheet spans the full display width and sits 30 pixels above the bottom edge because
        // gravity is BOTTOM.
        lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        lp.y = 30;
        dialogWindow.setAttributes(lp);
        mDialogMore.show();
    }

    //重命名弹框
    private void showRenameDialog(File file) {
        // Rename is reached only from the more sheet, which is dismissed right after this dialog
        // is opened.
        mDialogRename = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        etFolderName = inflate.findViewById(R.id.etFolderName);
        inflate.findViewById(R.id.tvFolderCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogRename.dismiss();
            }
        });
        inflate.findViewById(R.id.tvFolderConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the base name is typed; the extension is taken from the last "." in the
                // current path, so typing "beach" for "a.b.jpg" gives "beach.jpg".
                String name = etFolderName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请先输入文件名称");
                    return;
                }
                // new name keeps the original extension
                String newName = name + file.getPath().substring(file.getPath().lastIndexOf("."));
                boolean isExist = false;
                // The clash check compares the full new name against the files listed in the
                // adapter, not against the disk.
                for (File item : mImageFileAdapter.getData()) {
                    if (newName.equals(item.getName())) {
                        isExist = true;
                        break;
                    }
                }
                if (isExist) {
                    ToastUtils.showShort("请文件已存在，请换一个名字");
                    return;
                }
                ToastUtils.showShort("重命名成功");
                // The rename is skipped when the file is gone, the new name is blank, or it equals
                // the current name; renameTo's result is not checked before reloading.
                if (file != null && file.exists() && !StringUtils.isSpace(newName) && !newName.equals(file.getName())) {
                    File newFile = new File(file.getParent() + File.separator + newName);
                    if (!newFile.exists()) {
                        file.renameTo(newFile);
                    }
                }
                mDialogRename.dismiss();
                // Reloading picks up the new name and re-sorts, since a rename may change the
                // file's modification time on some file systems.
                initData();
            }
        });
        // The field is prefilled with the name without its extension, so "a.b.jpg" shows "a.b".
        etFolderName.setText(file.getName().substring(0, file.getName().lastIndexOf(".")));
        mDialogRename.setContentView(inflate);
        Window dialogWindow = mDialogRename.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // The second assignment overrides the first, so the dialog is 75% of the screen width,
        // e.g. 810 px on a 1080 px screen.
        lp.width = (int) (d.widthPixels * 0.75);
        dialogWindow.setAttributes(lp);
        mDialogRename.show();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer);
        mDataBinding.rvHistory.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvHistory.setAdapter(mImageFileAdapter);
        // The item click and the ivEdit child click both go to this fragment; onItemClickCallback
        // tells them apart by view id.
        mImageFileAdapter.setOnItemClickListener(this);
        mImageFileAdapter.addChildClickViewIds(R.id.ivEdit);
        mImageFileAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // Uses external files storage when available, otherwise internal; listFilesInDir with
        // false returns only the top level of the folder.
        String path = PathUtils.getFilesPathExternalFirst() + "/fileImage";
        File folder = FileUtils.getFileByPath(path);
        List<File> filter = FileUtils.listFilesInDir(folder, false);
        // Sorts by lastModified, descending: a file stamped 2000 comes before one stamped 1000
        // because compare returns -1 for it.
        Collections.sort(filter, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                if (f1.lastModified() > f2.lastModified()) {
                    return -1;
                } else if (f1.lastModified() == f2.lastModified()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        mImageFileAdapter.setList(filter);
        // Toggles between the empty view and the grid so only one of them is visible.
        if (filter.isEmpty()) {
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
            mDataBinding.rvHistory.setVisibility(View.GONE);
        } else {
            mDataBinding.noDataView.setVisibility(View.GONE);
            mDataBinding.rvHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_history;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mImageFileAdapter) {
            File file = mImageFileAdapter.getItem(position);
            // The edit icon opens the more sheet for that file; any other tap in the item opens
            // the viewer.
            if (view.getId() == R.id.ivEdit) showMoreDialog(file);
            else {
                // Collects every listed path in display order, so position indexes the same image
                // inside LookImageActivity.
                ArrayList<String> list = new ArrayList<>();
                for (File file1 : mImageFileAdapter.getValidData()) {
                    list.add(file1.getPath());
                }
                Intent intent = new Intent(mContext, LookImageActivity.class);
                intent.putExtra("index", position);
                intent.putExtra("list", list);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the flag is set, avoiding a disk scan on every resume.
        if (isRefresh) {
            isRefresh = false;
            initData();
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
