// Stand-in for KJFrame's image loader: the app makes one but never asks it for anything.
package org.kymjs.kjframe;

public class KJBitmap {
}
