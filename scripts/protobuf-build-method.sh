#!/usr/bin/env bash
# Run after protoc (generate-sources). The IM code builds FPMessage values through
# FPMessageOrBuilder.build() (im/MessageBuilder implements the interface with an @Override of it),
# so this declares build() at the interface's insertion point and gives the message class a
# build() that returns itself; FPMessage.Builder already has build().
set -euo pipefail
cd "$(dirname "$0")/.."
f=target/generated-sources/protobuf/java/com/belletor/im/protobuf/Probufmessage.java
grep -q 'FPMessage build();' "$f" && exit 0
sed -i \
  -e '/@@protoc_insertion_point(interface_extends:im.FPMessage)/{n;s/{$/{\n    com.belletor.im.protobuf.Probufmessage.FPMessage build();/}' \
  -e '/@@protoc_insertion_point(class_scope:im.FPMessage)$/i\    public FPMessage build() {\n      return this;\n    }\n' \
  "$f"
grep -q 'FPMessage build();' "$f" && grep -q 'public FPMessage build() {' "$f"
