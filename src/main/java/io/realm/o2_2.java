package io.realm;

public interface o2_2 {
}
