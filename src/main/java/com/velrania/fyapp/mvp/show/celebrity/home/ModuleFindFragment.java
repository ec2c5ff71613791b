package com.velrania.fyapp.mvp.show.celebrity.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrania.fyapp.R;

/** The "玩乐" tab of the home screen. */
public class ModuleFindFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_module_find, container, false);
    }
}
