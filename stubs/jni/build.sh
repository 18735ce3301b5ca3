#!/bin/sh
# Builds the stand-in for the native library "common" (stubs/jni/common.c) for the host (x86 or
# Arm) into target/native/libcommon.so. Run from the project root; tests find it through
# -Djava.library.path=target/native.
set -e
: "${JAVA_HOME:=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
mkdir -p target/native
gcc -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -shared -fPIC \
    -o target/native/libcommon.so stubs/jni/common.c
