package hmo.activity;

import android.view.KeyEvent;
import android.view.View;

import com.quatelor.tj.hmo.R;

/**
 * H5NoTitleActivity with a title bar: shows the extra "title" above the page of the extra "url";
 * the back arrow acts as the back key.
 */
public class H5Activity extends H5NoTitleActivity {

    @Override
    public int setRootViewId() {
        return R.layout.activity_h5;
    }

    @Override
    public void initTitle() {
        setTitle(getIntent().getStringExtra("title"));
        setLeftIvClick();
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own view ids first.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_iv_click:
                // Routes the arrow through onKeyDown so it acts exactly like the back key. The
                // event passed is null, so that handler must not read it.
                onKeyDown(KeyEvent.KEYCODE_BACK, null);
                break;
        }
    }
}
