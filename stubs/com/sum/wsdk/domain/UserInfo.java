package com.sum.wsdk.domain;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** Stand-in for the AiQu channel SDK's account (outside code that no registry serves). */
@Getter
@AllArgsConstructor
public class UserInfo {
    private final String username, login_time, token;
}
