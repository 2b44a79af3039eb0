/*
 * Shows the earn screen as a static layout, with no data loading and no listeners. The view is
 * returned unattached because the fragment manager places it in the container.
 */
package com.ixrenia.fallapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixrenia.fallapp.R;

public class EarnFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.earn, container, false);
    }
}
