/*
 * Performs one action on one list row when its view is clicked. Each case reads the row at the
 * stored position from the adapter's items at click time. It then either puts the row's text on
 * the clipboard or builds a text/plain send intent, and launches that intent through the adapter's
 * context. Caught failures end in a short toast with a string resource instead of an exception.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import calvora.malayalamtoenglishtranslator.AppData
import calvora.malayalamtoenglishtranslator.CatTextSmsActivity
import calvora.malayalamtoenglishtranslator.R

/**
 * kind selects the action. 0 copies, 1 shares through the system chooser, 2 to 5 send to one
 * fixed package, and any other value opens the category. Cases 0 to 5 need a MessageListAdapter
 * and the rest a CategoryAdapter, or the cast throws. position is fixed when the listener is made.
 */
class ShareClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Exactly one branch runs per click, and the adapter cast sits inside each branch, so a wrong
     * adapter type fails only when the view is clicked.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Cases 0 to 5 all cast to MessageListAdapter and read items[position].txt.
                val adapter1 = adapter as MessageListAdapter
                // The adapter's context supplies the system services and resources, and it starts
                // the activities in the branches below.
                val context = adapter1.context

                // A null items list makes !! throw NullPointerException, and this catch turns that
                // into the do_not_copy toast.
                try {
                    val clipboard = context.getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as ClipboardManager
                    // "Copy" is only the clip's label; the row's txt is the copied content.
                    val clip = ClipData.newPlainText("Copy", adapter1.items!![position].txt)
                    clipboard.setPrimaryClip(clip)
                    // Confirms the copy with the text_copied message.
                    Toast.makeText(
                        context, context.getResources().getString(R.string.text_copied), Toast.LENGTH_SHORT
                    ).show()
                } catch (e: NullPointerException) {
                    Toast.makeText(
                        context, context.getResources().getString(R.string.do_not_copy), Toast.LENGTH_SHORT
                    ).show()
                }
            }

            1 -> {
                // Unlike cases 2 to 5, this case sets no package, so the system chooser lists
                // every app that accepts plain text.
                val adapter1 = adapter as MessageListAdapter
                val context = adapter1.context

                try {
                    val sendText = adapter1.items!![position].txt
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    // The text/plain type decides which sending apps the chooser can offer.
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, sendText.toString())
                    // createChooser wraps the share intent, and the chooser's title comes from
                    // share_translate.
                    context.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            context.getResources().getString(R.string.share_translate)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // Reached when no activity can take the chooser intent.
                    Toast.makeText(
                        context, context.getResources().getString(R.string.somthing_wrong), Toast.LENGTH_SHORT
                    ).show()
                }
            }

            2 -> {
                val adapter1 = adapter as MessageListAdapter
                val context = adapter1.context

                try {
                    val txtToTwtr = adapter1.items!![position].txt
                    // The literal "android.intent.action.SEND" is the same action as the
                    // Intent.ACTION_SEND used in case 1.
                    val twtr: Intent = Intent("android.intent.action.SEND")
                    twtr.setType("text/plain")
                    // setPackage limits the intent to one app. If that app is not installed,
                    // startActivity throws ActivityNotFoundException and the inner catch shows the
                    // twitter_not_install message.
                    twtr.setPackage("com.twitter.android")
                    twtr.putExtra(Intent.EXTRA_TEXT, txtToTwtr)
                    try {
                        // The inner catch handles the missing-app case, while the outer try wraps
                        // the intent setup.
                        context.startActivity(twtr)
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(
                            context, context.getResources().getString(R.string.twitter_not_install), Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context, context.getResources().getString(R.string.somthing_wrong), Toast.LENGTH_SHORT
                    ).show()
                }
            }

            3 -> {
                val adapter1 = adapter as MessageListAdapter
                val context = adapter1.context

                try {
                    val txtToInsta = adapter1.items!![position].txt
                    val insta: Intent = Intent("android.intent.action.SEND")
                    insta.setType("text/plain")
                    // Same flow as case 2, aimed at a different package with its own not-installed
                    // message.
                    insta.setPackage("com.instagram.android")
                    insta.putExtra(Intent.EXTRA_TEXT, txtToInsta)
                    try {
                        context.startActivity(insta)
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            context.getResources().getString(R.string.instagram_not_install),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context, context.getResources().getString(R.string.somthing_wrong), Toast.LENGTH_SHORT
                    ).show()
                }
            }

            4 -> {
                val adapter1 = adapter as MessageListAdapter
                val context = adapter1.context

                try {
                    val txtToWtsap = adapter1.items!![position].txt
                    val wtsap: Intent = Intent("android.intent.action.SEND")
                    wtsap.setType("text/plain")
                    // Same flow as case 2, with the watsapp_not_install message when the package
                    // is missing.
                    wtsap.setPackage("com.whatsapp")
                    wtsap.putExtra(Intent.EXTRA_TEXT, txtToWtsap)
                    try {
                        context.startActivity(wtsap)
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            context.getResources().getString(R.string.watsapp_not_install),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context, context.getResources().getString(R.string.somthing_wrong), Toast.LENGTH_SHORT
                    ).show()
                }
            }

            5 -> {
                val adapter1 = adapter as MessageListAdapter
                val context = adapter1.context

                try {
                    val txtToFb = adapter1.items!![position].txt
                    val facebook: Intent = Intent("android.intent.action.SEND")
                    facebook.setType("text/plain")
                    facebook.setPackage("com.facebook.katana")
                    facebook.putExtra(Intent.EXTRA_TEXT, txtToFb)
                    try {
                        // Two packages are tried in turn on the same intent. If the first is
                        // missing, setPackage retargets the intent and it is started again.
                        context.startActivity(facebook)
                    } catch (ex0: ActivityNotFoundException) {
                        facebook.setPackage("com.facebook.lite")
                        try {
                            context.startActivity(facebook)
                        } catch (ex1: ActivityNotFoundException) {
                            // Shown only when neither package could take the intent.
                            Toast.makeText(
                                context,
                                context.getResources().getString(R.string.facebook_not_install),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context, context.getResources().getString(R.string.somthing_wrong), Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
                val adapter1 = adapter as CategoryAdapter
                // items!! requires the CategoryAdapter's list to be set before the click.
                val items = adapter1.items!!
                // The chosen name is stored in AppData.categoryName as well as sent as an extra.
                AppData.categoryName = items[position].name.toString()

                // Uses the CategoryAdapter's own context, as cases 0 to 5 use the
                // MessageListAdapter's context.
                val context = adapter1.context
                // An explicit intent targets CatTextSmsActivity and carries the row's name under
                // the "Name" key.
                val intent = Intent(context, CatTextSmsActivity::class.java)
                intent.putExtra("Name", items[position].name)
                context.startActivity(intent)
            }
        }
    }
}
