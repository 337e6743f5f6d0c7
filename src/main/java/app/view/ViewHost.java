/*
 * An interface for anything that can hand back an Android View.
 */
package app.view;

import android.view.View;

public interface ViewHost {

	View getView();
}
