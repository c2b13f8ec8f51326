/*
 * Plain stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java 7.x, not in the build's repositories), the video renderer:
 * the player option builder; the app only names the type (its detail page builds no options).
 */
package com.shuyu.gsyvideoplayer.builder;

public class GSYVideoOptionBuilder {
}
