package com.norrano.wangou.bean;

import java.io.Serializable;

/**
 * 支付时使用的红包
 */
public class PayBonusVo implements Serializable {
}
