package folder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder;

import bottomsheet.menu.MenuClickListener;

/**
 * One folder row of a correspondence list: folder icon (shared folders have their own), name and
 * a menu button.
 */
public class FolderView extends RelativeLayout {

    private ImageView iconView;
    private TextView nameView;
    private ImageButton actionButton;

    public FolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static FolderView create(Context context) {
        return (FolderView) LayoutInflater.from(context).inflate(R.layout.view_folder, null);
    }

    public void bind(DocumentFolder folder) {
        iconView.setImageResource(folder.isActiveShared() ? R.drawable.ic_shared_folder : R.drawable.ic_folder);
        nameView.setText(folder.getFolderName());
    }

    /**
     * The menu button is handed to the listener, which anchors the row's menu on it.
     */
    public void setOnActionButtonClickListener(MenuClickListener listener) {
        actionButton.setOnClickListener(listener == null ? null : listener::onItemMenuClicked);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iconView = findViewById(R.id.iv_folder_icon);
        nameView = findViewById(R.id.tv_folder_name);
        actionButton = findViewById(R.id.btn_folder_action);
    }
}
