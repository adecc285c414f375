/*
 * Moves and resizes a circular avatar inside a CoordinatorLayout as the Toolbar it depends on
 * changes. Each change first fills any cached metric that is still zero, then takes progress as
 * the toolbar's current Y over its first-seen Y. While progress is below shrinkRate the avatar
 * grows from minAvatarSize toward its first-measured height; at or above it, the avatar is held at
 * full size. Either way it stays centred on its first-seen X and its Y follows progress.
 */
package au.com.dorrafen.leapdoc.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.StyleableAttributes;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarImageBehavior extends CoordinatorLayout.Behavior<CircleImageView> {

    private int dependencyTop;
    private int halfActionBarHeight;
    private int avatarHeight;
    private int avatarCenterX;
    private int avatarMaxX;
    private float initialDependencyY;
    private float shrinkRate;
    private float attrSize1;
    private float attrSize2;
    private float attrSize3;
    private float attrSize4;
    private Context context;
    /**
     * Read from index 0 of the styled attributes; stays 0 when the view has no attributes, so the
     * smallest size is then 0.
     */
    private float minAvatarSize;
    private float imageWidth;
    private float spacingNormal;
    private FrameLayout frameLayout;

    public AvatarImageBehavior(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            TypedArray ta = context
                    .obtainStyledAttributes(attrs, StyleableAttributes.attrIdGroup023);
            attrSize1 = ta.getDimension(1, 0f);
            attrSize4 = ta.getDimension(4, 0f);
            attrSize3 = ta.getDimension(3, 0f);
            attrSize2 = ta.getDimension(2, 0f);
            minAvatarSize = ta.getDimension(0, 0f);
            ta.recycle();
        }
        initDimensions();
        spacingNormal = context.getResources().getDimension(R.dimen.spacing_normal);
    }
    
    private void loadImageWidth() {
        imageWidth = context.getResources().getDimension(R.dimen.image_width);
    }

    private FrameLayout findFrameLayout(CoordinatorLayout parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childView = parent.getChildAt(i);
            if (childView instanceof FrameLayout) {
                return (FrameLayout) childView;
            }
        }
        return null;
    }

    private void initDimensions() {
        loadImageWidth();
    }
    
    private void updateAvatarMetrics(CoordinatorLayout parent, CircleImageView child, View dependency) {
        final TypedValue typedValue = new TypedValue();
        // Fallback in pixels when the theme does not resolve actionBarSize.
        int actionBarSize = 60;
        if (context.getTheme()
                .resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
            actionBarSize = TypedValue
                    .complexToDimensionPixelSize(typedValue.data, context.getResources()
                            .getDisplayMetrics());
        }
        // Zero marks a metric as unmeasured, so each one is captured on the first call that sees a
        // non-zero value and then kept.
        if (dependencyTop == 0) {
            findFrameLayout(parent);
            dependencyTop = (int) dependency.getY();
        }
        if (halfActionBarHeight == 0) {
            halfActionBarHeight = actionBarSize / 2;
        }
        if (avatarHeight == 0) {
            avatarHeight = child.getHeight();
        }
        if (avatarCenterX == 0) {
            avatarCenterX = (int) (child.getX() + child.getWidth() / 2);
        }
        if (avatarMaxX == 0) {
            avatarMaxX =
                    context.getResources().getDisplayMetrics().widthPixels - context.getResources()
                            .getDimensionPixelOffset(
                                    R.dimen.abc_action_bar_content_inset_material) - actionBarSize
                            / 2;
        }
        if (initialDependencyY == 0) {
            initialDependencyY = dependency.getY();
        }
        if (shrinkRate == 0) {
            // Example: a 120 px avatar, minAvatarSize 40, dependencyTop 200 and
            // halfActionBarHeight 30 give 80 / 340, about 0.235.
            shrinkRate = (child.getHeight() - minAvatarSize) / ((dependencyTop - halfActionBarHeight) * 2.0f);
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, CircleImageView child, View dependency) {
        // Any FrameLayout seen is remembered, but only Toolbar views count as dependencies.
        if (dependency instanceof FrameLayout) {
            frameLayout = (FrameLayout) dependency;
        }
        return dependency instanceof Toolbar;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, CircleImageView child, View dependency) {
        updateAvatarMetrics(parent, child, dependency);
        int actionBarSize = (int) initialDependencyY;
        // Equals 1.0 while the toolbar is at its first-seen Y and falls toward 0 as its Y
        // decreases.
        float progress = dependency.getY() / actionBarSize;
        if (progress < shrinkRate) {
            // Y runs from dependencyTop minus half the avatar at progress 1 to halfActionBarHeight
            // minus half the avatar at progress 0.
            float positionY =
                    ((1 - progress) * (dependencyTop - halfActionBarHeight) + child.getHeight() / 2);
            child.setX(avatarCenterX - child.getWidth() / 2);
            child.setY(dependencyTop - positionY);
            // Margin is the full size range at progress 0 and 0 at shrinkRate; with avatarHeight
            // 120, minAvatarSize 40, shrinkRate 0.5 and progress 0.25 it is 40, giving an 80 px
            // avatar.
            float margin = ((shrinkRate - progress) / shrinkRate) * (avatarHeight - minAvatarSize);
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            lp.width = (int) (avatarHeight - margin);
            lp.height = (int) (avatarHeight - margin);
            child.setLayoutParams(lp);
        } else {
            // Uses the stored full height rather than the current one, since the size is reset to
            // avatarHeight below.
            float positionY = ((1 - progress) * (dependencyTop - halfActionBarHeight) + avatarHeight / 2);
            child.setX(avatarCenterX - child.getWidth() / 2);
            child.setY(dependencyTop - positionY);
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            lp.width = avatarHeight;
            lp.height = avatarHeight;
            child.setLayoutParams(lp);
        }
        // True tells CoordinatorLayout that the child's position or size changed.
        return true;
    }
}
