/*
 * Shows a Material bottom sheet with two tabs that swap a recipient view and a greeting view
 * inside one frame. newInstance stores an int in the fragment's arguments. onCreateView reads it
 * back and builds the tabs and their listener. onStart then uses the same value as the sheet's
 * height and expands the sheet.
 */
package app.alreza;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import au.com.dorrafen.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;

public class AlreZaBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set from the arguments in onCreateView and read in onStart, where it becomes the sheet
     * container's height.
     */
    private int letterIndex;

    public AlreZaBottomSheet() {
        // Required empty public constructor
    }

    /*
     * Creates the sheet with the given value stored under "card_letter_item"
     * in its arguments.
     * */
    public static AlreZaBottomSheet newInstance(int letterIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("card_letter_item", letterIndex);

        AlreZaBottomSheet fragment = new AlreZaBottomSheet();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Both content views are inflated once per view creation and kept, so the tab listener
        // adds and removes the same two instances.
        View view = inflater.inflate(R.layout.view_letter_info_item, container, false);

        final View letterRecipient = inflater.inflate(R.layout.view_letter_info_item_recipient, container, false);
        final View letterGreeting = inflater.inflate(R.layout.view_letter_info_item_greeting, container, false);
        final FrameLayout contents = view.findViewById(R.id.fl_contents);

        // Needs arguments put there by newInstance; a fragment built only through the empty
        // constructor has none to read.
        letterIndex = getArguments().getInt("card_letter_item");

        TabLayout tabLayout = view.findViewById(R.id.tl_letter_info_tabs);

        //Recipient
        TabLayout.Tab recipient = tabLayout.newTab();
        recipient.setText(R.string.new_letter_info_recipient_button);

        //Greeting
        TabLayout.Tab greeting = tabLayout.newTab();
        greeting.setText(R.string.new_letter_info_greeting_button);

        // The first tab is added selected before the listener exists, so its view is added by
        // hand. If the listener were attached first, the callback would add it too, and adding a
        // view that already has a parent throws IllegalStateException.
        tabLayout.addTab(recipient, true);
        contents.addView(letterRecipient);
        tabLayout.addTab(greeting);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabReselected(TabLayout.Tab tab) { }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the recipient tab and any other position is the greeting tab.
                // Unselecting removes the view that selecting added, so the frame holds one of the
                // two views at a time.
                if (tab.getPosition() == 0) {
                    contents.addView(letterRecipient);

                } else {
                    contents.addView(letterGreeting);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    contents.removeView(letterRecipient);

                } else {
                    contents.removeView(letterGreeting);
                }
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // The stored argument becomes the sheet's layout height in pixels, e.g.
            // newInstance(800) gives an 800-pixel-tall sheet.
            bottomSheet.getLayoutParams().height = letterIndex;
            // Expanding makes the sheet open at that full height rather than at a collapsed peek
            // height.
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
