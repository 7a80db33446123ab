package unnamed;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evnetia.androidside.R;

/**
 * The terms of use, opened from the login form; with EXTRA_PRIVACY set, the privacy policy, opened
 * from the security and privacy settings.
 */
public final class TermsActivity extends BaseActivity {
    public static final String EXTRA_PRIVACY = "isPrivacyPolicy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        boolean privacy = getIntent().getBooleanExtra(EXTRA_PRIVACY, false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(privacy ? R.string.privacy_policy : R.string.terms_of_use);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((TextView) findViewById(R.id.tvTerms)).setText(privacy ? R.string.privacy_policy_text : R.string.terms_of_use_text);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
