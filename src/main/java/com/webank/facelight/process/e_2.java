package com.webank.facelight.process;

/**
 * The pose detector's run: a tells it runs, b the rotate tag of the frames it gets.
 */
public class e_2 {
    public boolean a;
    public int b;
}
