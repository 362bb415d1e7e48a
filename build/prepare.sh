#!/usr/bin/env bash
# Runs at generate-sources (maven-antrun-plugin): unpacks the AARs onto the class path, makes R with
# Debian's aapt, copies the sources that compile into target/src and generates the binding classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
CLASSES=$T/classes
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $CLASSES $T/generated-sources/r $T/generated-sources/binding

# 1. AARs: unpack, mend the two things aapt v1 rejects in values.xml, put their jars on the class path.
packages=()
res_args=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "../../../$aar")
    values="$dir/res/values/values.xml"
    if [ -f "$values" ]; then
      sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' "$values"
    fi
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d $CLASSES
      # Kotlin finds a library's top-level functions (core-ktx's View.isVisible...) through its .kotlin_module.
      [ -f "$j" ] && { unzip -qo "$j" 'META-INF/*.kotlin_module' -d $CLASSES 2>/dev/null || true; }
    done
    touch "$dir/.done"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done

# 2. R for the app and for every library package, and the resource table Robolectric reads.
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -I $FRAMEWORK -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "$extra" 2> >(grep -v 'warning' >&2 || true)

# 3. The sources that compile: src/main/java less the lines of build/excludes.txt, and stubs/java.
rm -rf $T/src; mkdir -p $T/src
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##') |
  grep -v -x -F -f <(grep -v '^#' build/excludes.txt | sed '/^$/d') |
  while IFS= read -r f; do mkdir -p "$T/src/$(dirname "$f")"; cp "src/main/java/$f" "$T/src/$f"; done
[ -d stubs/java ] && cp -r stubs/java/. $T/src/
[ -f stubs/standin-seed.json ] && cp stubs/standin-seed.json $CLASSES/
[ -d stubs/standin-res ] && cp -r stubs/standin-res $CLASSES/

# 4. Binding classes of the layouts that have none (the generator skips those in src/).
if [ -f stubs/BindingGenerator.java ]; then
  rm -rf $T/generated-sources/binding/*
  java stubs/BindingGenerator.java src/main/res/layout $T/src $T/generated-sources/binding
fi
