package app.account;

import java.io.Serializable;

/**
 * One walkthrough page: the tutorial URL and the image and description resource ids, exposed
 * through getters only. There are no setters.
 */
public class PageInfo implements Serializable {
    private String tutorialUrl;
    private int imageResId;
    private int descriptionResId;
    private int iconResId;
    private int tutorialImageResId;

    public String getTutorialUrl() {
        return tutorialUrl;
    }

    public int getDescriptionResId() {
        return descriptionResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getTutorialImageResId() {
        return tutorialImageResId;
    }
}
