package fragments;

import androidx.fragment.app.Fragment;

/** Base of the pages that IntroPagerAdapter shows (the intro pages and the language dialog's pages). */
public abstract class FragmentBase extends Fragment {
}
