// Stand-in for the face SDK's light-reflection model (YouTu, not available): the colour sequence data of a check.
package com.tencent.youtu.ytagreflectlivecheck.jni.model;

public class ReflectColorData {
    public String colorData;
}
