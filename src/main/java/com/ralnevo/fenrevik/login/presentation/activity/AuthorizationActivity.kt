/*
 * Activity that only sets the authorization layout as its content, with a start helper for
 * launching it.
 */
package com.ralnevo.fenrevik.login.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralnevo.fenrevik.login.R

class AuthorizationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.authorization_activity)


    }

    companion object {
        /**
         * Callers pass only a Context, and no extras are added, so the activity always starts
         * without arguments.
         */
        fun start(context: Context) {
            val intent = Intent(context, AuthorizationActivity::class.java)
            context.startActivity(intent)
        }
    }

}
