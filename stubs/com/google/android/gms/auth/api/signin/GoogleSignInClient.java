// Stand-in for Google Sign-In (not the real service): there is no account to sign out of.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
