/*
 * Minimal activity that only inflates the shared common layout; onCreate is final, so subclasses
 * cannot replace it.
 */
package c.plus.plan.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CommonActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
    }
}
