/*
 * Shows a footer with a left and a right button. It inflates the footer layout and binds both
 * buttons into fields through ButterKnife. No click handling is attached here, so callers reach
 * the buttons through those fields.
 */
package au.com.dorrafen.leapmobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import au.com.dorrafen.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import ui.fragments.BaseFragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class ActionFooterFragment
        extends BaseFragment
{
    @BindView(R.id.btn_left)
    Button mLeftButton;
    @BindView(R.id.btn_right)
    Button mRightButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.view_action_footer, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

}
