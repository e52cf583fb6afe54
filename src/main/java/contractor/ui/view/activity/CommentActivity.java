/*
 * Screen listing comments for one company user: it sets up a vertical RecyclerView backed by
 * ItemAdapter, shows a progress dialog, and requests the comments asynchronously, passing the
 * dialog to ApiCallback along with the activity. Toolbar clicks go to a DismissListener.
 */
package contractor.ui.view.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import contractor.sabahbar.R;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.BaseActivity;
import unnamed.DismissListener;
import unnamed.ItemAdapter;
import unnamed.SessionStore;

public class CommentActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public MaterialToolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recycler);
        adapter = new ItemAdapter(this, 0);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        toolbar.setOnClickListener(new DismissListener(this, 1));

        ProgressDialog progressDialog = new ProgressDialog(this, R.style.progressDialog);
        progressDialog.setMessage(getString(R.string.Waiting));
        progressDialog.show();
        // The layout is set after show(), which would reset it, so the dialog spans the full width.
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The request sends the phone and token held in SessionStore, the constant 1 and the
        // companyUserId extra; the activity must be started with extras, because a null from
        // getExtras() would throw here before any request is made.
        ApiClient.getClient().create(ApiService.class).getComments("YOUR_API_USER", "YOUR_API_KEY",
                SessionStore.getInstance().getString("phone"), SessionStore.getInstance().getString("token"), 1, getIntent().getExtras().getString("companyUserId")).enqueue(new ApiCallback(this, progressDialog, 0));
    }
}
