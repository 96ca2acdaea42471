// Stand-in for the banner library (com.youth.banner), which no registry serves: the page animations.
package com.youth.banner;

public enum Transformer {
    Stack
}
