/*
 * Supplies a fixed page that only inflates its own layout, without attaching it to the container,
 * and leaves the attaching to the fragment manager.
 */
package io.dcloud.H56D4982A.ui.personal.approve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.dcloud.H56D4982A.R;

public class ApproveFragment2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_approve2, container, false);
    }
}
