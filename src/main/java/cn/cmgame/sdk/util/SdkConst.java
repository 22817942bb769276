package cn.cmgame.sdk.util;

/**
 * Base of the billing package's Const.
 */
public class SdkConst {
}
