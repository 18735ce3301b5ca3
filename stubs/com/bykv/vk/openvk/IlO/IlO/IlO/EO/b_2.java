// Plain stand-in for the ad SDK's video player error (short name b_2).
package com.bykv.vk.openvk.IlO.IlO.IlO.EO;

/**
 * An error reported by a video player.
 */
public class b_2 {
}
