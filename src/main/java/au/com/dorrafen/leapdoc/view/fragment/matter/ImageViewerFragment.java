/*
 * Displays an image document. processFile records a file URL for the file and shows it, decoding
 * it with BitmapFactory, except for extensions listed as special, which show a tap-to-open panel
 * that launches an external viewer through ACTION_VIEW. Because fileUrl lives on the fragment
 * instance, onViewCreated can show the same file again after the view is recreated. The
 * LoadingView is switched between progress, error and hidden states by the overridden hooks.
 * Picker mode adds an attach footer and removes the preview-selection menu item.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.loader.DocumentLoader;
import au.com.dorrafen.docservices.models.correspondence.BaseDocument;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapmobile.view.LoadingView;

import app.account.ResultCallback;
import ui.fragments.AlertDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.parceler.Parcels;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ImageViewerFragment extends BaseDocumentFragment {

    // Extensions opened in an external app instead of being decoded here
    private static final Map<String, Boolean> SPECIAL_EXTENSIONS = new HashMap<>();

    static {
        // Only key presence matters; the Boolean values are never read. Lookups use exact string
        // equality, so "TIF" would not match.
        SPECIAL_EXTENSIONS.put("tif", Boolean.TRUE);
        SPECIAL_EXTENSIONS.put("tiff", Boolean.TRUE);
    }

    @BindView(R.id.view_loading) LoadingView mLoadingView;

    @BindView(R.id.iv_image_view) ImageView mImageView;

    @BindView(R.id.view_tap_to_open) LinearLayout mImageButton;

    @BindView(R.id.view_action_footer) LinearLayout mFooter;

    @BindView(R.id.btn_action) Button mAttachButton;

    /**
     * Set only when showImage finds an existing file. The tap-to-open handler returns early while
     * it is null.
     */
    private File file;
    private String fileUrl;

    public static ImageViewerFragment newInstance(
            BaseDocument document,
            MatterEntry matterEntry,
            boolean forUpload
    ) {
        ImageViewerFragment fragment = new ImageViewerFragment();
        Bundle args = new Bundle();
        args.putParcelable("document", Parcels.wrap(document));
        args.putParcelable("matterEntry", Parcels.wrap(matterEntry));
        args.putBoolean("file_picker_mode", forUpload);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupFooter(View view) {
        mFooter.setVisibility(filePickerMode ? View.VISIBLE : View.GONE);
        if (filePickerMode) {
            mAttachButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectForPicker(DocumentLoader.Mode.Original);
                }
            });
        }
    }


    /**
     * onLoadComplete runs first, so the image view and menu state are set even when the file is
     * missing, and in that case the image stays empty. A special extension shows the tap-to-open
     * panel. Any other extension is decoded at full size, and a file BitmapFactory cannot decode
     * yields a null bitmap, which leaves the view empty.
     */
    private void showImage(File file) {
        onLoadComplete();
        if (file.exists()) {
            this.file = file;
            if (SPECIAL_EXTENSIONS.containsKey(document.getFileExtension())) {
                mImageButton.setVisibility(View.VISIBLE);
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                mImageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    protected void initViews() {
        mImageView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initMenu() {
        mLoadingView.hideError();
    }

    @Override
    protected void onContentLoaded() {
        mLoadingView.hideProgress();
    }

    @Override
    protected void processFile(File file, ResultCallback callback) {
        // The file URL is recorded before display so it survives a later view recreation.
        String url = "file://" + file.getAbsolutePath();
        fileUrl = url;
        showImage(file);
    }

    @Override
    protected void onLoadComplete() {
        // The options menu appears only outside picker mode.
        setHasOptionsMenu(!filePickerMode);
        mImageView.setVisibility(View.VISIBLE);

    }

    @Override
    protected void showLoadError() {
        mLoadingView.showError(null);

    }

    @Override
    protected void refreshData() {
        mLoadingView.showProgress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Reuses the HTML viewer's menu resource and drops the preview-selection item in picker
        // mode.
        inflater.inflate(R.menu.fragment_html_viewer, menu);
        if (filePickerMode) {
            menu.removeItem(R.id.action_select_preview);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the image layout, and the bind call after it fills the view fields.
        View rootView = inflater.inflate(R.layout.fragment_image_viewer, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_email_original:
                emailAttachment(DocumentLoader.Mode.Original);
                return true;
            case R.id.action_export:
                exportDocument();
                return true;
            case R.id.action_select_original:
                selectForPicker(DocumentLoader.Mode.Original);
                return true;
            case R.id.action_share:
                shareDocument();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(fileUrl != null) {
            // Show the already loaded image again when the view is recreated
            showImage(new File(fileUrl.substring("file://".length())));
        }
        // The footer and the listeners are set up on every new view, because the previous view's
        // listeners are gone.
        setupFooter(view);
        mLoadingView.setOnClickRefreshButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh button on the error view reloads the document.
                reloadDocument();
            }
        });

        mImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a shown file there is nothing to hand to another app.
                if (file == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Passes a file: URI built from the stored File. Any exception from startActivity,
                // such as no app being able to open the file, ends in an untitled alert.
                intent.setData(Uri.fromFile(file));

                try {
                    startActivity(intent);
                } catch (Exception e) {
                    AlertDialogFragment alertDialog = AlertDialogFragment.newTitledMessage(
                            null, getString(R.string.cannot_find_app_to_open)
                    );
                    // The alert targets this fragment with request code 0.
                    alertDialog.setTargetFragment(ImageViewerFragment.this, 0);
                    alertDialog.show(getFragmentManager(), null);
                }
            }
        });
    }
}
