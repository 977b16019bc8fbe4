// Replacement for material-dialogs 0.9's MaterialSimpleListAdapter (com.afollestad, not served for AndroidX):
// only the type the row holder dialog/SimpleListHolder keeps; the app builds no simple-list dialog. The
// dialog and its builder themselves are the project's dialogbase.InputFieldView / dialogbase.AlertDialogBuilder.
package com.afollestad.materialdialogs.simplelist;

public class MaterialSimpleListAdapter {
}
