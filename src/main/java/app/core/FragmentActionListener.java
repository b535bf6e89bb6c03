package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;

/**
 * The clicks of a screen's common views: kind 0 the toolbar's back button, 1 and 2 the login and
 * register buttons of the sign-in prompt.
 */
public final class FragmentActionListener implements View.OnClickListener {
    public final BaseFragment<?, ?> fragment;
    public final int kind;

    public FragmentActionListener(BaseFragment<?, ?> fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.popBackStack();
                break;
            case 1:
                BaseFragment.navigate(fragment, R.id.loginFragment, null, 0);
                break;
            default:
                BaseFragment.navigate(fragment, R.id.registerFragment, null, 0);
        }
    }
}
