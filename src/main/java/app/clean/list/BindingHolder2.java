/*
 * Plain holder exposing one FileSelectItemBinding through a public, mutable field.
 */
package app.clean.list;

import app.clean.databinding.FileSelectItemBinding;

public final class BindingHolder2 {
    public FileSelectItemBinding binding;
}
