/*
 * A blank AppCompatActivity with no layout; HomeTest expects wallet_card to open it.
 */
package com.pellatro.app;

public class WalletActivity extends androidx.appcompat.app.AppCompatActivity {
}
