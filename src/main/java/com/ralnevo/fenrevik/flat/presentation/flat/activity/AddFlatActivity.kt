/*
 * Shows the add-flat-account layout and adds no logic of its own. The start method launches it
 * from a Context with an Intent that carries no extras.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ralnevo.fenrevik.flat.R

class AddFlatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Everything shown on this screen comes from this layout resource.
        setContentView(R.layout.add_flat_account_activity)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddFlatActivity::class.java))
        }
    }
}
