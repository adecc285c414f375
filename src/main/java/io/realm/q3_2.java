package io.realm;

public interface q3_2 {
}
