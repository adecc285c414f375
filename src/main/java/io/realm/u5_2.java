package io.realm;

public interface u5_2 {
}
